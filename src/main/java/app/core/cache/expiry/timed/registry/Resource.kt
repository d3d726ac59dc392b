/*
 * Lazily created singleton registry that maps key 0 to a TimedConditionCheck and key 1 to a
 * TimedCache, both built once at construction.
 */
package app.core.cache.expiry.timed.registry

import app.core.cache.expiry.timed.ExpiringCache
import app.core.cache.expiry.timed.TimedCache
import app.core.cache.expiry.timed.TimedConditionCheck

class Resource {
    companion object {
        val instance: Resource by lazy { Resource() }
    }

    private val caches = HashMap<Int, ExpiringCache>()

    init {
        val conditionCheck = TimedConditionCheck()
        caches[0] = conditionCheck
        val timedCache = TimedCache()
        caches[1] = timedCache
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ExpiringCache> get(key: Int): T {
        // The generic cast is unchecked, so if the stored cache has another subtype, the failure
        // shows up where the caller uses the result.
        return caches[key] as T
    }
}
