/*
 * Reports named events. logEvent puts the name into a new map under a decoded key, then passes
 * that map and a decoded report name to StringAppender.sendReport on ReportSender.Companion.
 */
package app.tracking2

import android.content.Context
import androidx.collection.ArrayMap
import app.util.text.StringUtils
import app.binding.mapper2.AppGlobals.ApplicationHolder
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder

/**
 * Event tracking utilities.
 */
object EventTracker {

    /**
     * Fetched from ApplicationHolder again on each read rather than stored.
     */
    private val context: Context
        get() = ApplicationHolder.component.getApplication()

    fun logEvent(eventName: String) {
        val properties = ArrayMap<String, Any>()
        properties.put(StringDecoder.decode(byteArrayOf(), 133), eventName)
        StringUtils.StringAppender.sendReport(
            ReportSender.Companion,
            StringDecoder.decode(byteArrayOf(), 142),
            properties
        )
    }
}
