package app.ads.impl.loader.task.load.queue

import app.ads.load.task.AdReadyRegistry
import app.session.state.Descriptor

/** How many ads of a slot are ready to be shown (see [AdReadyRegistry]). */
class SlotIndex private constructor() {

    fun indexOf(slot: Descriptor): Int = AdReadyRegistry.instance.countReady(slot)

    companion object {
        private val holder by lazy { SlotIndex() }

        @JvmStatic
        fun current(): SlotIndex = holder
    }
}
