/*
 * Despite the put names, none of these methods stores anything locally. Each one puts its
 * arguments into a map and sends that map as a report event, under a fixed event name, through
 * ReportSender. The first three send one key/value pair through the ReportSender instance.
 * putSingle and putDualValue build their map with StringAppender and send it through the
 * ReportSender companion. The context property is not read by any method here.
 */
package app.storage.prefs

import android.content.Context
import androidx.collection.ArrayMap
import app.ui.base.ApplicationHolder
import com.example.obf.internal.store.cache.headers.ReportSender
import app.util.text.StringAppender
import com.owh.r.StringDecoder as EncodedStrings
import com.owh.r.StringDecoder

object PrefsWriter {
    private val context: Context
        get() = ApplicationHolder.component.getApplication()

    fun putKeyValue(
        key: String,
        value: String
    ) {
        val params = ArrayMap<String, String>()
        params.put(key, value)
        ReportSender.instance().report(EncodedStrings.decode(byteArrayOf(), 50), params)
        // The map is cleared as soon as report returns, so report must not keep the map to read
        // later.
        params.clear()
    }

    fun putCacheValue(
        key: String,
        value: String
    ) {
        val params = ArrayMap<String, String>()
        params.put(key, value)
        ReportSender.instance().report(EncodedStrings.decode(byteArrayOf(), 66), params)
        params.clear()
    }

    fun putSessionValue(
        key: String,
        value: String
    ) {
        val params = ArrayMap<String, String>()
        params.put(key, value)
        ReportSender.instance().report(StringDecoder.decode(byteArrayOf(), 32), params)
        params.clear()
    }

    /**
     * key may be null; it goes into the map as a value unchanged.
     */
    fun putSingle(key: String?) {
        val params =
            StringAppender.newParams(byteArrayOf(), 37, key)
        params.put(EncodedStrings.decode(byteArrayOf(), 126), key)
        StringAppender.sendEvent(
            ReportSender.Companion, StringDecoder.decode(byteArrayOf(), 36), params
        )
    }

    fun putDualValue(
        channel: String, label: String
    ) {
        // label is used twice: once when the map is built and again under a second key below.
        val params =
            StringAppender.newParams(byteArrayOf(), 195, label)
        params.put(StringDecoder.decode(byteArrayOf(), 111), channel)
        params.put(EncodedStrings.decode(byteArrayOf(), 104), label)
        StringAppender.sendEvent(
            ReportSender.Companion, StringDecoder.decode(byteArrayOf(), 83), params
        )
    }
}
