package app.audio.util

import com.google.gson.Gson

object JsonHelper {
    private val lazyGson: Lazy<Gson> = lazy { Gson() }

    @JvmStatic
    fun getGson(): Gson = lazyGson.value

    /** The shared [Gson], as a Kotlin property. */
    val gson: Gson
        @JvmName("gsonValue") get() = lazyGson.value

    /** [value] as JSON. */
    @JvmStatic
    fun toJson(value: Any?): String = getGson().toJson(value)

    @JvmStatic
    val Any.toJson: String
        get() = getGson().toJson(this)
}
