/*
 * Acts as a ChannelSink that answers every request without presenting anything. dispatch and
 * offerEvent each wrap the given SessionRequest in a TypedEvent marked Severity.HANDLED and pass
 * it straight to the consumer. The logging methods each write a fixed pair of decoded strings
 * through AdLog.BEAR. No state is kept between calls, so the methods can be called in any order.
 */
package app.ads.loader

import app.media.model2.ResultConsumer
import app.ads.loader.display.AdPresenter
import app.ads.loader.ListenerHost as ListenerEvent
import app.ads.core.sdk.loader.logtag.AdLog
import app.ads.model.TypedEvent
import app.session.state.SessionRequest
import app.session.state.Severity
import com.owh.r.StringDecoder as ByteStringDecoder
import com.owh.r.StringDecoder

class ChannelBridge : ChannelSink {
    companion object {
        init {
            // Decoded on class load; the results are not used
            ByteStringDecoder.decode(byteArrayOf(), 203)
            StringDecoder.decode(byteArrayOf(), 37)
        }
    }

    override fun logInfo(message: String) {
        AdLog.BEAR.lineSeparator(
            StringDecoder.decode(byteArrayOf(), 137),
            StringDecoder.decode(byteArrayOf(), 63)
        )
    }

    override fun dispatch(
        channel: SessionRequest,
        modelClass: ListenerEvent,
        consumer: ResultConsumer<TypedEvent<SessionRequest>>
    ): AdPresenter? {
        // The event carries the incoming request unchanged, with HANDLED severity and a decoded
        // text, and reaches the consumer through DispatchConsumer's accept.
        val consumed =
            TypedEvent<SessionRequest>(
                channel,
                Severity.HANDLED,
                StringDecoder.decode(byteArrayOf(), 146)
            )
        (consumer as DispatchConsumer).accept(consumed)
        // Returning null means no AdPresenter is produced for any request.
        return null
    }


    override fun offerEvent(
        channel: SessionRequest,
        consumer: ResultConsumer<TypedEvent<SessionRequest>>
    ): Boolean {
        consumer.accept(
            TypedEvent(
                channel,
                Severity.HANDLED,
                StringDecoder.decode(byteArrayOf(), 165)
            )
        )
        // Reports false even though the consumer has already received the event.
        return false
    }

    override fun logWarning(message: String): Boolean {
        AdLog.BEAR.lineSeparator(
            ByteStringDecoder.decode(byteArrayOf(), 74),
            ByteStringDecoder.decode(byteArrayOf(), 72)
        )
        // Always reports true after logging.
        return true
    }

    override fun clearLogs() {
        AdLog.BEAR.lineSeparator(
            ByteStringDecoder.decode(byteArrayOf(), 165),
            ByteStringDecoder.decode(byteArrayOf(), 196)
        )
    }

    /**
     * Every key gets priority 0.
     */
    override fun priorityOf(key: String): Int  {
        // Do nothing
        return 0
    }

    override fun resetLog() {
        AdLog.BEAR.lineSeparator(
            StringDecoder.decode(byteArrayOf(), 32),
            StringDecoder.decode(byteArrayOf(), 150)
        )
    }
}
