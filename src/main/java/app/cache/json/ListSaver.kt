/*
 * Fetches a list from ListCache on the IO dispatcher, serializes it to JSON with Gson and stores
 * the text in CacheStore, then logs how long serializing and storing took; a null or empty list is
 * logged and nothing is stored.
 */
package app.cache.json

import com.google.gson.Gson
import app.cache.data.CacheStore
import app.config6.AppConfig
import app.logging2.AppLog2
import com.owh.r.StringDecoder as TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ListSaver(
    private val cache: ListCache
) {

    suspend fun save() {
        val tempList = withContext(Dispatchers.IO) { cache.fetch() }

        if (tempList.isNullOrEmpty()) {
            AppLog2.AppLogger2.log(AppConfig, TextDecoder.decode(byteArrayOf(), 209), TextDecoder.decode(byteArrayOf(), 239))
            return
        }

        val start = System.currentTimeMillis()
        // A serialization failure yields null, so nothing is written but the timing is still
        // logged.
        val json: String? = try { Gson().toJson(tempList) } catch (e: Exception) { e.printStackTrace(); null }
        if (!json.isNullOrEmpty()) {
            CacheStore.putString(TextDecoder.decode(byteArrayOf(), 231), json)
        }
        val elapsed = System.currentTimeMillis() - start

        AppLog2.AppLogger2.log(
            AppConfig,
            TextDecoder.decode(byteArrayOf(), 168),
            TextDecoder.decode(byteArrayOf(), 251) + elapsed
        )
    }

}
