package app.report

import androidx.collection.ArrayMap
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder

/** Builds an event's parameters and hands the event to a report sender. */
object EventHelper {

    /** A parameter map holding [value] under the key that ([keyBytes], [keyIndex]) names. */
    @JvmStatic
    fun newParamsMap(keyBytes: ByteArray, keyIndex: Int, value: String): ArrayMap<String, String> =
        ArrayMap<String, String>().apply { put(StringDecoder.decode(keyBytes, keyIndex), value) }

    @JvmStatic
    fun report(sender: ReportSender.Companion, event: String, params: Map<String, String>) {
        sender.getInstance().report(event, params)
    }

    /** The same report, under the name the font-size state handler (app.fontscale.dialog) uses. */
    @JvmStatic
    fun track(sender: ReportSender.Companion, event: String, params: Map<String, String>) = report(sender, event, params)
}
