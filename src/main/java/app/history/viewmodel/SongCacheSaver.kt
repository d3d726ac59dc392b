/*
 * Serializes the songs to JSON and stores them under cacheKey on the cache scope's dispatcher.
 */
package app.history.viewmodel

import app.cache.data.CacheStore
import app.model.search.SearchItem
import common.json.util.GsonHolder
import kotlinx.coroutines.withContext

class SongCacheSaver(
    private val cacheKey: String,
    private val songs: List<SearchItem>
) {

    suspend fun save() = run {
        val context = CacheStore.cacheScope.dispatcher
        // Serialization happens on the caller's context; only the store write switches
        // dispatchers.
        val json = GsonHolder.getGson().toJson(songs)
        withContext(context) {
            CacheStore.putString(cacheKey, json)
        }
    }
}
