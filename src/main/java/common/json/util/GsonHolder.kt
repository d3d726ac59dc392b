package common.json.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The app's Gson, with a helper that reads a JSON array into a list. */
object GsonHolder {

    @JvmStatic
    fun getGson(): Gson = app.core.support.GsonHolder.gson

    /** The list held by [json], null when the text is empty or not a list of [type]. */
    @JvmStatic
    fun <T> fromJsonList(json: String?, type: Class<T>): List<T>? {
        if (json.isNullOrEmpty()) return null
        return try {
            getGson().fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, type).type)
        } catch (e: Exception) {
            null
        }
    }
}
