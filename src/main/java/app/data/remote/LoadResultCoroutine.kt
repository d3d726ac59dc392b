/*
 * Reads a cached JSON string from CacheStore under a decoded key and parses it with Gson into an
 * ApiResponse of AdConfig, giving null when nothing usable is stored.
 */
package app.data.remote

import com.google.gson.Gson
import com.owh.r.StringDecoder
import java.lang.reflect.Type
import com.owh.r.StringDecoder as TextDecoder
import app.cache.data.CacheStore
import com.google.gson.reflect.TypeToken
import app.sync.model.ApiResponse
import app.config8.AdConfig

internal suspend fun loadResult(): ApiResponse<AdConfig>? {
    val onlineKey = CacheStore.getString(TextDecoder.decode(byteArrayOf(), 40))
    if (onlineKey.isNotEmpty()) {
        // Without this TypeToken, Gson would lose the AdConfig type argument and could not build
        // the nested objects.
        val imprintKeys: Type = object : TypeToken<ApiResponse<AdConfig>>() {}.type
        var parsed: Any? = null
        try {
            parsed = Gson().fromJson<Any>(onlineKey, imprintKeys)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A thrown parse error leaves parsed null, which is returned as null.
        return parsed as ApiResponse<AdConfig>?
    }
    return null
}
