/*
 * Sends one analytics event per call, picking one of two parallel branches by the autoPlay flag.
 * Each branch builds a parameter map from the name and adds the name again under a decoded key. It
 * then hands the map, with a decoded event name, to StringAppender.sendEvent along with
 * ReportSender.
 */
package app.countdown

import androidx.collection.ArrayMap
import app.util.text.StringAppender
import app.core.text.codec.impl.TextDecoder
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder

class EventTracker {
    companion object {
        /** 简洁的埋点上报 */
        fun track(autoPlay: Boolean, name: String) {
            // The autoplay branch decodes its key and event name with TextDecoder, while the other
            // branch uses StringDecoder with different arguments.
            if (autoPlay) {
                val autoPlayMap: ArrayMap<String, String> = StringAppender.newParams(
                    byteArrayOf(), 104, name
                )
                autoPlayMap.put(
                    TextDecoder.decode(
                        byteArrayOf(),
                        93
                    ), name
                )
                StringAppender.sendEvent(
                    ReportSender, TextDecoder.decode(
                        byteArrayOf(),
                        73
                    ), autoPlayMap
                )
            } else {
                val manualMap: ArrayMap<String, String> = StringAppender.newParams(
                    byteArrayOf(), 173, name
                )
                manualMap.put(
                    StringDecoder.decode(
                        byteArrayOf(),
                        240
                    ), name
                )
                StringAppender.sendEvent(
                    ReportSender, StringDecoder.decode(
                        byteArrayOf(),
                        145
                    ), manualMap
                )
            }
        }
    }
}
