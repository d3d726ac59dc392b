package app.viewmodel

import app.media.model.result.OperationResult
import app.media.model2.ResultConsumer
import com.owh.r.StringDecoder

/**
 * Wraps sink, logging each incoming result through the owner's logger before passing only its
 * status on.
 */
class EventRelay(private val owner: ListViewModel, private val label: String, private val sink: ResultConsumer<Any?>) : ResultConsumer<Any?> {
    override fun accept(o: Any?) {
        // The unchecked cast throws ClassCastException for null or any other type, so nothing is
        // logged or forwarded then.
        val result = o as OperationResult
        // Logs the received result together with the label, then forwards its status.
        val message = StringBuilder()
        message.append(StringDecoder.decode(byteArrayOf(), 123))
        message.append(result)
        app.util.text.StringAppender.append(byteArrayOf(), 85, message, label)
        message.append(ListViewModel.LOG_SUFFIX)
        owner.logger().log(message.toString())
        // Runs only after logging returns, so a logger failure skips forwarding.
        sink.accept(result.status)
    }
}
