/*
 * Reads a cached JSON string from CacheStore under a decoded key and parses it with Gson into an
 * ApiResponse of ReportEvent, returning null when the stored string is empty.
 */
package app.data.remote

import com.google.gson.Gson
import com.owh.r.StringDecoder
import java.lang.reflect.Type
import app.cache.data.CacheStore
import com.google.gson.reflect.TypeToken
import app.sync.model.ApiResponse
import app.config8.ReportEvent

internal suspend fun loadList(): ApiResponse<ReportEvent>? {
    val onlineKey = CacheStore.getString(StringDecoder.decode(byteArrayOf(), 159))
    if (onlineKey.isNotEmpty()) {
        // The anonymous TypeToken subclass keeps the generic ReportEvent argument, which Gson
        // needs to build the nested items.
        val imprintKeys: Type = object : TypeToken<ApiResponse<ReportEvent>>() {}.type
        var parsed: Any? = null
        try {
            parsed = Gson().fromJson<Any>(onlineKey, imprintKeys)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If parsing threw, parsed stays null, so the caller sees the same null as for an empty
        // cache.
        return parsed as ApiResponse<ReportEvent>?
    }
    return null
}
