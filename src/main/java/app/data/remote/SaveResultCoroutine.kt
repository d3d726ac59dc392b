/*
 * Serializes an ApiResponse of RankConfig to JSON with Gson and writes it to CacheStore under a
 * decoded key, returning whether the write happened.
 */
package app.data.remote

import com.google.gson.Gson
import com.owh.r.StringDecoder as TextDecoder
import app.cache.data.CacheStore
import app.sync.model.ApiResponse
import app.config8.RankConfig

internal suspend fun saveResult(cr: ApiResponse<RankConfig>): Boolean {
    var jsonCr: String? = null
    try {
        jsonCr = Gson().toJson(cr)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // A failed or empty serialization skips the write and returns false.
    if (jsonCr != null && jsonCr.isNotEmpty()) {
        CacheStore.putString(TextDecoder.decode(byteArrayOf(), 192), jsonCr)
        return true
    }

    return false
}
