package app.history.viewmodel

import app.model.search.SearchItem

/** Stores the hot words fetched by [HistoryViewModel] in the cache under their key. */
object CacheUtils {

    suspend fun saveSongs(cacheKey: String, songs: List<SearchItem>) = SongCacheSaver(cacheKey, songs).save()
}
