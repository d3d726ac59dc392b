package app.support.analytics.event

import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder

/** Event helpers of the search screens: builds a parameter map keyed by a hidden string and reports an event. */
object StringAppender {

    @JvmStatic
    fun createMap(bytes: ByteArray, index: Int, value: String): MutableMap<String, String> =
        hashMapOf(StringDecoder.decode(bytes, index) to value)

    /** Reports [event] with its [params] through the app's report sender. */
    @JvmStatic
    fun sendReport(sender: ReportSender.Companion, event: String, params: Map<String, String>) {
        sender.getInstance().report(event, params)
    }
}
