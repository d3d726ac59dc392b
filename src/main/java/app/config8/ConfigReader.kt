/*
 * Reads remote configuration values by key and converts them to numbers, booleans or a string
 * list; each getter goes through getString, which yields an empty string for a missing map or key,
 * so the typed getters fall back to their defaults.
 */
package app.config8

import com.google.gson.Gson

object ConfigReader {

    fun getString(key: String): String = RemoteConfig.getValues()?.get(key) ?: ""

    fun getInt(key: String, default: Int) = getString(key).toIntOrNull() ?: default

    fun getFloat(key: String, default: Float) = getString(key).toFloatOrNull() ?: default

    fun getFloat(default: Float = 1f) = getFloat(com.owh.r.StringDecoder.decode(byteArrayOf(), 138), default)

    /**
     * Any non-zero integer, such as "2", is true and "0" is false.
     */
    fun getBoolean(key: String, default: Boolean): Boolean = getInt(key, if (default) 1 else 0) != 0

    fun parseStringList(key: String): List<String>? {
        val valueStr = getString(key)
        if (valueStr.isEmpty()) {
            return null
        }

        val token = StringListTypeToken().type

        return try {
            Gson().fromJson(valueStr, token)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


}
