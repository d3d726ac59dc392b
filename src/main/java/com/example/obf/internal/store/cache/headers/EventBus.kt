package com.example.obf.internal.store.cache.headers

import androidx.collection.ArrayMap
import app.util.text.StringAppender

/**
 * Sends events through the [ReportSender].
 */
class EventBus private constructor() {

    fun send(event: String) {
        ReportSender.getInstance().send(event)
    }

    companion object {
        @JvmStatic
        val instance: EventBus by lazy { EventBus() }

        /** Event parameters holding [value] under the hidden key of ([bytes], [index]). */
        @JvmStatic
        fun arrayMapWith(bytes: ByteArray, index: Int, value: String): ArrayMap<String, String> =
            StringAppender.newParams(bytes, index, value)

        /** The same parameters under the name the vibration screen's second choice uses. */
        @JvmStatic
        fun arrayMapOf(bytes: ByteArray, index: Int, value: String): ArrayMap<String, String> =
            arrayMapWith(bytes, index, value)

        /** Reports [event] with [params]; the report has no field for the event's [category]. */
        @JvmStatic
        fun sendEvent(category: Enum<*>, event: String, params: Map<String, String>) {
            ReportSender.getInstance().report(event, params)
        }
    }
}
