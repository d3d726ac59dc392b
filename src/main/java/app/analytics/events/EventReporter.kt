/*
 * Sends analytics events through the shared ReportSender instance. Event names and parameter keys
 * are produced at call time by StringDecoder.decode from a byte array and an index; TextCodec is
 * only an alias for that same class. Events without parameters end in sendEmptyEvent, which passes
 * only the name to ReportSender.send. Events with parameters get a map from CommonParamsPlugin,
 * have their values added under decoded keys, and go through trackWithName, which hands the
 * sender, name and map to CommonParamsPlugin.track. The object keeps no state of its own.
 */
package app.analytics.events

import android.content.Context
import androidx.collection.ArrayMap
import app.common.params.plugin.CommonParamsPlugin
import com.owh.r.StringDecoder as TextCodec
import com.example.obf.internal.store.cache.headers.ReportSender
import app.core.base.ads.report.ReportTarget
import app.ui.base.ApplicationHolder
import com.owh.r.StringDecoder

/**
 * Reports analytics events through [ReportSender].
 */
object EventReporter {

    /**
     * The application context is fetched from ApplicationHolder on every access, so the object
     * never holds a Context reference.
     */
    private val context: Context get() = ApplicationHolder.getApplication().applicationContext

    fun sendSimpleEvent() {
        // Because TextCodec and StringDecoder are the same class, this method and sendEmptyEvent()
        // differ only in the index they pass.
        sendEmptyEvent(TextCodec.decode(byteArrayOf(), 88))
    }

    fun sendEmptyEvent() {
        sendEmptyEvent(StringDecoder.decode(byteArrayOf(), 31))
    }

    fun trackEventWithValueA(value: String?) {
        // The map comes from the plugin. The value is then also written under a decoded key, and a
        // null value is stored as a null entry because the payload allows nullable values.
        val payload = CommonParamsPlugin.createParams(byteArrayOf(), 225, value)
        payload[TextCodec.decode(byteArrayOf(), 224)] = value
        trackWithName(StringDecoder.decode(byteArrayOf(), 156), payload)
    }

    fun trackEventWithValueB(value: String?) {
        val payload = CommonParamsPlugin.createParams(byteArrayOf(), 148, value)
        payload[TextCodec.decode(byteArrayOf(), 155)] = value
        trackWithName(TextCodec.decode(byteArrayOf(), 166), payload)
    }

    fun trackEventWithValueC(value: String?) {
        val payload = CommonParamsPlugin.createParams(byteArrayOf(), 136, value)
        payload[TextCodec.decode(byteArrayOf(), 188)] = value
        trackWithName(TextCodec.decode(byteArrayOf(), 189), payload)
    }

    fun trackEventWithValueD(value: String?) {
        // This method and the D variant below build their map with buildParams, while the others
        // use createParams. Both kinds of map end in trackWithName.
        val payload = CommonParamsPlugin.buildParams(byteArrayOf(), 193, value)
        payload[StringDecoder.decode(byteArrayOf(), 182)] = value
        trackWithName(TextCodec.decode(byteArrayOf(), 91), payload)
    }

    fun trackEventWithTwoValuesA(value: String, extra: String?) {
        // Only extra is passed to the plugin's builder. The required value is added afterwards
        // under its own key.
        val payload = CommonParamsPlugin.buildParams(byteArrayOf(), 98, extra)
        payload[TextCodec.decode(byteArrayOf(), 77)] = value
        payload[TextCodec.decode(byteArrayOf(), 194)] = extra
        trackWithName(TextCodec.decode(byteArrayOf(), 129), payload)
    }

    fun trackEventWithTwoValuesB(value: String, extra: String?) {
        val payload = CommonParamsPlugin.buildParams(byteArrayOf(), 59, extra)
        payload[StringDecoder.decode(byteArrayOf(), 89)] = value
        payload[TextCodec.decode(byteArrayOf(), 98)] = extra
        trackWithName(TextCodec.decode(byteArrayOf(), 133), payload)
    }

    fun trackEventWithTwoValuesC(value: String, extra: String?) {
        val payload = CommonParamsPlugin.createParams(byteArrayOf(), 55, extra)
        payload[TextCodec.decode(byteArrayOf(), 210)] = value
        payload[TextCodec.decode(byteArrayOf(), 9)] = extra
        trackWithName(TextCodec.decode(byteArrayOf(), 115), payload)
    }

    fun trackEventWithTwoValuesD(value: String, extra: String?) {
        val payload = CommonParamsPlugin.buildParams(byteArrayOf(), 157, extra)
        payload[StringDecoder.decode(byteArrayOf(), 164)] = value
        payload[TextCodec.decode(byteArrayOf(), 144)] = extra
        trackWithName(TextCodec.decode(byteArrayOf(), 14), payload)
    }

    // A new parameter map for an event about [value] (the ad flow's back-press reports).
    @JvmStatic
    fun newParams(bytes: ByteArray, index: Int, value: String): ArrayMap<String, String> {
        StringDecoder.decode(bytes, index)
        // Each call returns a new, empty map, so the caller owns it and may fill it.
        return ArrayMap()
    }

    @JvmStatic
    fun buildParams(bytes: ByteArray, index: Int, value: String): ArrayMap<String, String> = newParams(bytes, index, value)

    @JvmStatic
    fun report(target: ReportTarget, name: String, params: Map<String, String>) {
        // This overload sends through the target's own sender rather than through
        // ReportSender.getInstance().
        target.sender.report(name, params)
    }

    // A named event without parameters, as the tool screens send it.
    @JvmStatic
    fun report(name: String) = sendEmptyEvent(name)

    fun logEvent(name: String) = sendEmptyEvent(name)

    // An event named by the hidden (bytes, index) pair, with one parameter [key] = [value].
    @JvmStatic
    fun logEvent(bytes: ByteArray, index: Int, key: String, value: String?) {
        // Builds a new map for each call with exactly one entry. A null value is kept as an entry.
        val payload = ArrayMap<String, String?>()
        payload[key] = value
        trackWithName(StringDecoder.decode(bytes, index), payload)
    }

    // The same form, for the reports that set a property of the user.
    @JvmStatic
    fun logProperty(bytes: ByteArray, index: Int, key: String, value: String?) = logEvent(bytes, index, key, value)

    /**
     * Returns the object itself, for callers that expect an instance accessor.
     */
    @JvmStatic
    val instance: EventReporter get() = this

    private fun sendEmptyEvent(name: String) {
        // Every parameterless event reaches the sender through this method.
        ReportSender.getInstance().send(name)
    }

    private fun trackWithName(name: String, payload: ArrayMap<String, String?>) {
        // Every event that carries parameters passes through here, together with the sender.
        CommonParamsPlugin.track(ReportSender.getInstance(), name, payload)
    }
}
