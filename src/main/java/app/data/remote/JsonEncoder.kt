/*
 * Serializes one ApiResponse<AdConfig> to JSON and stores it in CacheStore under a key decoded by
 * the string cipher.
 */
package app.data.remote

import app.cache.data.CacheStore
import app.config8.AdConfig
import app.sync.model.ApiResponse
import com.google.gson.Gson
import com.owh.r.StringDecoder as StringCipher

internal class JsonEncoder(private val value: ApiResponse<AdConfig>) {

	/*
	 * Encode value
	 */
	suspend fun encode(): Boolean {
		val serializedValue = try {
			Gson().toJson(value)
		} catch (e: Exception) {
			e.printStackTrace()
			null
		}

		// A failed or empty serialization returns false and leaves the cache untouched.
		if (serializedValue.isNullOrEmpty()) {
			return false
		}
		CacheStore.putString(StringCipher.decode(byteArrayOf(), 220), serializedValue)
		return true
	}
}
