/*
 * Holds thin pass-through calls, where event reporting, logging and message sending each hand off
 * to one external call. serviceLazy builds its logger only on first access to its value.
 */
package app.storage.scan

import app.binding.generated.EventForwarder
import com.owh.r.StringDecoder as TextDecoder
import app.logging.Logger
import com.example.obf.internal.store.cache.headers.ReportSender

object EventReporter {
    val serviceLazy = lazy {
        Logger.getOrCreateLogger(TextDecoder.decode(byteArrayOf(), 82))
    }

    fun report(eventName: String, params: Map<String, String>) {
        EventForwarder.sendEvent(eventName, params)
    }

    /** Logs a hidden-string message ([bytes], [index]) followed by [values]. */
    fun i(bytes: ByteArray, index: Int, vararg values: Any?) {
        Logger.log(bytes, index, *values)
    }

    fun sendMessage(message: String) {
        ReportSender.getInstance().send(message)
    }
}
