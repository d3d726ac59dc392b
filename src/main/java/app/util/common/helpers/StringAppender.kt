package app.util.common.helpers

import androidx.collection.ArrayMap
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder

/** Builds the parameter map of an event and hands it to the app's report sender. */
object StringAppender {

    /** A new, empty parameter map for an event about [value] (the bytes and index name the event). */
    @JvmStatic
    fun newParams(bytes: ByteArray, index: Int, value: String?): ArrayMap<String, String?> {
        StringDecoder.decode(bytes, index)
        return ArrayMap()
    }

    /** Sends the event [name] with [params] (entries without a value are left out) through the report sender. */
    @JvmStatic
    fun sendEvent(sender: ReportSender.Companion, name: String, params: Map<String, String?>) {
        val values = HashMap<String, String>()
        for ((key, value) in params) {
            if (value != null) values[key] = value
        }
        sender.getInstance().report(name, values)
    }
}
