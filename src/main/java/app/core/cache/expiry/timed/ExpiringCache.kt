/*
 * Base for caches that judge an item fresh by when the repository last showed it.
 */
package app.core.cache.expiry.timed

import app.fragment.launch.ItemRepository

abstract class ExpiringCache {

    companion object {
        private const val WINDOW_IN_MILLIS = 1_000L * 60 * 3 // 3 minutes
    }

    val cacheManager by lazy { ItemRepository.get() }

    fun isFresh(itemId: Int): Boolean {
        val timed = cacheManager.find(itemId)
        // Unknown ids are never fresh, and an age of exactly three minutes already counts as
        // stale.
        return timed != null && (System.currentTimeMillis() - timed.lastShownMillis) < WINDOW_IN_MILLIS
    }
}
