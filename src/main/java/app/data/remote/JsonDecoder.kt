/*
 * Reads a cached JSON string and parses it into ApiResponse<DisplayFlags>, returning null when the
 * cached value is empty or parsing throws.
 */
package app.data.remote

import app.cache.data.CacheStore
import app.config8.DisplayFlags
import app.sync.model.ApiResponse
import com.google.gson.Gson
import com.owh.r.StringDecoder as StringCipher

internal class JsonDecoder {
	suspend fun decode(): ApiResponse<DisplayFlags>? {
		val requireValue = CacheStore.getString(StringCipher.decode(byteArrayOf(), 119))

		if (requireValue.isEmpty()) {
			return null
		}

		// The token keeps the generic argument, which type erasure would otherwise drop.
		val type = ResponseTypeToken().type

		return try {
			Gson().fromJson<ApiResponse<DisplayFlags>>(requireValue, type)
		} catch (e: Exception) {
			e.printStackTrace()
			null
		}
	}
}
