/*
 * Serializes an ApiResponse of ReportEvent to JSON with Gson and stores it in CacheStore under a
 * decoded key, returning whether it was written.
 */
package app.data.remote

import com.google.gson.Gson
import com.owh.r.StringDecoder as TextDecoder
import app.cache.data.CacheStore
import app.sync.model.ApiResponse
import app.config8.ReportEvent

internal suspend fun saveListResult(li: ApiResponse<ReportEvent>): Boolean {
    var jsonLi: String? = null
    try {
        jsonLi = Gson().toJson(li)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // Nothing is stored when serialization threw or produced an empty string, and false is
    // returned.
    if (jsonLi != null && jsonLi.isNotEmpty()) {
        CacheStore.putString(TextDecoder.decode(byteArrayOf(), 115), jsonLi)
        return true
    }

    return false
}
