/*
 * Reads the cached JSON for ApiResponse<RankConfig> and parses it, returning null for an empty
 * cached value or any parse exception.
 */
package app.data.remote

import app.cache.data.CacheStore
import app.config8.RankConfig
import app.sync.model.ApiResponse
import com.owh.r.StringDecoder as TextCipher
import com.google.gson.Gson

internal class StringDecoder {
    suspend fun decode(): ApiResponse<RankConfig>? {
        val requireValue = CacheStore.getString(TextCipher.decode(byteArrayOf(), 131))

        if (requireValue.isEmpty()) {
            return null
        }

        // ItemTypeToken supplies the full parameterized type; a raw class would lose RankConfig.
        val type = ItemTypeToken().type

        return try {
            Gson().fromJson<ApiResponse<RankConfig>>(requireValue, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
