/*
 * Lazily created singleton that exposes the two caches stored in the shared Resource.
 */
package app.core.cache.expiry.timed.registry

import app.core.cache.expiry.timed.TimedCache
import app.core.cache.expiry.timed.TimedConditionCheck

class CacheProvider {
    companion object {
        val instance: CacheProvider by lazy { CacheProvider() }
    }

    private val resource by lazy { Resource.instance }

    /**
     * Keys 0 and 1 must match what Resource registers; any other key would not yield the expected
     * cache.
     */
    val timedConditionCheck by lazy { resource.get<TimedConditionCheck>(0) }
    val timedCache by lazy { resource.get<TimedCache>(1) }

}
