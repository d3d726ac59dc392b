package app.ads.load.core.task.base

import app.ads.common.platform.core.data.model.AdSlot
import app.ads.load.core.task.slot.AdPlacement
import app.binder.handler.AdEvent

/**
 * One load of an ad slot, queued on the slot's loader. It is told every state of the load
 * ([notifyEvent]) and may be handed an ad that was loaded before ([setResult]).
 */
abstract class AdTask {

    abstract val adData: AdSlot

    // The ad this task is served with, when one was loaded before it ran.
    var result: AdPlacement? = null
        private set

    open fun setResult(placement: AdPlacement) {
        result = placement
    }

    abstract fun notifyEvent(event: AdEvent, detail: String = "")

    // How many ads the SDK may keep for the slot, and for how long (0: none kept).
    open fun maxCacheCount(): Int = 0

    open fun maxCacheTime(): Int = 0
}
