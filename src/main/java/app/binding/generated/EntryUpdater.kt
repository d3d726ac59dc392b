package app.binding.generated

import app.base.kit.core.storage.local.Prefs
import app.cache.data.CacheStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/**
 * Given the time stored under [key], saves the current time there when none was saved yet
 * (in [Prefs] and in the cache of [CacheStore]); completes at once when a time is already stored.
 */
class EntryUpdater(private val key: String) : Function<Long, Completable> {

    override fun apply(storedTime: Long): Completable {
        if (storedTime > 1000L) {
            return Completable.complete()
        }
        val now = System.currentTimeMillis()
        Prefs.putLong(key, now)
        return CacheStore.rxCache().putLongSingle(key, now).ignoreElement()
    }
}
