package app.common.params.plugin

import androidx.collection.ArrayMap
import com.example.obf.internal.store.cache.headers.EventSender
import com.owh.r.StringDecoder

/**
 * Builds the parameter maps of analytics events and hands events to a sender.
 */
object CommonParamsPlugin {

    // A new parameter map for an event about [value]; the hidden string names the value.
    @JvmStatic
    fun createParams(bytes: ByteArray, index: Int, value: String?): ArrayMap<String, String?> {
        StringDecoder.decode(bytes, index)
        return ArrayMap()
    }

    @JvmStatic
    fun buildParams(bytes: ByteArray, index: Int, value: String?): ArrayMap<String, String?> =
        createParams(bytes, index, value)

    // Sends the event with the parameters that have a value.
    @JvmStatic
    fun track(sender: EventSender, name: String, payload: Map<String, String?>) {
        val params = HashMap<String, String>()
        for ((key, value) in payload) {
            if (value != null) params[key] = value
        }
        sender.report(name, params)
    }
}
