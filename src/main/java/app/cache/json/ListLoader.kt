/*
 * Reads a cached JSON string from CacheStore and parses it with Gson into a list typed by
 * ItemList, giving null instead of throwing.
 */
package app.cache.json

import com.google.gson.Gson
import com.owh.r.StringDecoder
import app.cache.data.CacheStore
import app.config.gate.ItemList
import app.config6.AppConfig
import app.logging2.AppLog2
import com.owh.r.StringDecoder as TextDecoder

class ListLoader {

    suspend fun load(): List<*>? {
        val json = CacheStore.readValue(StringDecoder.decode(byteArrayOf(), 217))
        // An empty stored value is logged and reported as null, with no parse attempted.
        if (json.length == 0) {
            AppLog2.AppLogger2.log(AppConfig, TextDecoder.decode(byteArrayOf(), 68), TextDecoder.decode(byteArrayOf(), 249))
            return null
        }
        val type = ItemList().type
        return try {
            Gson().fromJson<List<*>>(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
