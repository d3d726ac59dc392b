package app.ads.load.core.task.slot

import app.ads.common.platform.core.data.model.AdSlot
import app.ads.load.task.AdReadyRegistry
import java.util.concurrent.ConcurrentHashMap

/**
 * What the loaders know about loaded ads: whether a slot has ads ready ([AdReadyRegistry]), and
 * the ads kept by key for the tasks that can be served with them.
 */
class AdTaskManager private constructor() {

    private val results = ConcurrentHashMap<String, AdPlacement>()

    fun hasCachedAd(slot: AdSlot): Boolean = AdReadyRegistry.instance.isReady(slot.descriptor)

    fun putResult(key: String, placement: AdPlacement) {
        results[key] = placement
    }

    // The ad kept under the key, handed out once.
    fun takeResult(key: String): AdPlacement? = results.remove(key)

    companion object {
        private val holder by lazy { AdTaskManager() }

        @JvmStatic
        fun getInstance(): AdTaskManager = holder
    }
}
