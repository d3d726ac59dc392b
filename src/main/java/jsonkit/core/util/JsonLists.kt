package jsonkit.core.util

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

/**
 * Reads JSON arrays into lists.
 */
object JsonLists {

    private val gson = Gson()

    /** @return the items of the JSON array [json] as [type], or null when it is not such an array */
    @JvmStatic
    fun <T> parseList(json: String?, type: Class<T>): List<T>? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, type).type)
        } catch (e: JsonParseException) {
            null
        }
    }
}
