package app.util.common.analytics

import com.example.obf.internal.store.cache.headers.EventBus

/** Analytics events of the pager's pages: their parameters and their hand-over to the app's [EventBus]. */
object StringAppender {

    /** Parameters holding [value] under the hidden key of ([bytes], [index]). */
    @JvmStatic
    fun paramsOf(bytes: ByteArray, index: Int, value: String): MutableMap<String, String> =
        EventBus.arrayMapWith(bytes, index, value)

    /** Sends [event] of [category] with [params]. */
    @JvmStatic
    fun logEvent(category: Enum<*>, event: String, params: Map<String, String>) {
        EventBus.sendEvent(category, event, params)
    }
}
