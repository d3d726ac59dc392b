package core.util

import analytics.platform.AnalyticsPlatform
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder

/**
 * Event helpers: builds event parameter maps keyed by hidden strings (nothing is decoded: the bytes
 * are taken as text as they are) and reports events.
 */
object StringUtils {

    /** A new map holding [value] under the text of [bytes]. */
    @JvmStatic
    fun createMap(bytes: ByteArray, index: Int, value: String): MutableMap<String, String> =
        hashMapOf(StringDecoder.decode(bytes, index) to value)

    /** Reports [event] with its [params] to [platform]. */
    @JvmStatic
    fun logEvent(platform: AnalyticsPlatform, event: String, params: Map<String, String>) {
        when (platform) {
            AnalyticsPlatform.DEFAULT -> ReportSender.getInstance().report(event, params)
        }
    }
}
