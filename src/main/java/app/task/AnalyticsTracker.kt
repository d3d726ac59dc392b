package app.task

import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder

/**
 * Values shared between screens by key, starting from [initial].
 */
class AnalyticsTracker(initial: Map<String, Any?>? = null) {

    private val values = HashMap<String, Any?>()

    init {
        if (initial != null) values.putAll(initial)
    }

    /** @return the value kept under [key], or null */
    fun track(key: String): Any? = synchronized(values) { values[key] }

    /** @return the value kept under [key], or null */
    fun read(key: String): Any? = track(key)

    /** @return the value kept under [key], or null */
    operator fun get(key: String): Any? = track(key)

    /** @return the value kept under [key], or null (the route screen's name for it) */
    fun getValue(key: String): Any? = track(key)

    /** Keeps [value] under [key]. */
    fun track(key: String, value: Any?) {
        synchronized(values) { values[key] = value }
    }

    /** Keeps [value] under [key] (the close dialog's name for it). */
    fun dispatch(key: String, value: Any?) = track(key, value)

    /** Keeps [value] under [key] (the weather sheet page's name for it). */
    fun logEvent(key: String, value: Any?) = track(key, value)

    /** Keeps [value] under [key] (the page router's name for it). */
    fun put(key: String, value: Any?) = track(key, value)

    /** Keeps [value] under [key] (the main screen's name for it). */
    fun register(key: String, value: Any?) = track(key, value)

    /** The value kept under [token] (any key object, by its text), as the scope cache names it. */
    fun lookup(token: Any): Any? = track(token.toString())

    /** Keeps [value] under [token] (any key object, by its text). */
    fun save(token: Any, value: Any?) = track(token.toString(), value)

    /** @return the value kept under [key], removing it */
    @Suppress("UNCHECKED_CAST")
    fun <T> consume(key: String): T? = synchronized(values) { values.remove(key) as T? }

    companion object {
        @JvmStatic
        var instance: AnalyticsTracker? = null

        /** The shared [instance], made on first use (the file chooser's name for it). */
        @JvmStatic
        val titleItemFactory: AnalyticsTracker
            get() = instance ?: AnalyticsTracker(null).also { instance = it }

        /** Reports the event named by the hidden string ([bytes], [index]) with [key] = [value]. */
        @JvmStatic
        fun transform(bytes: ByteArray, index: Int, key: String, value: String) {
            ReportSender.getInstance().report(StringDecoder.decode(bytes, index), mapOf(key to value))
        }
    }
}
