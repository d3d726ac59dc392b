package app.support.events

import com.example.obf.internal.store.cache.headers.EventSender
import com.owh.r.StringDecoder

/** Parameters of an analytics event and their hand-over to an [EventSender]. */
object EventParams {
    @JvmStatic
    fun paramsOf(bytes: ByteArray, index: Int, value: String): HashMap<String, String> =
        hashMapOf(StringDecoder.decode(bytes, index) to value)

    @JvmStatic
    fun report(sender: EventSender, event: String, params: Map<String, String>) {
        sender.report(event, params)
    }
}
