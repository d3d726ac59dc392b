package app.audio.util

import com.google.gson.Gson

object JsonHelper {
    private val lazyGson: Lazy<Gson> = lazy { Gson() }

    @JvmStatic
    fun getGson(): Gson = lazyGson.value

    @JvmStatic
    val Any.toJson: String
        get() = getGson().toJson(this)
}
