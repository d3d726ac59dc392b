package app.core.cache.expiry.timed.registry

import app.fragment.launch.ItemRepository

/** The prompts that are offered on a timer ([entries]) and the cache of the registered prompts. */
class TimedRegistry private constructor() {

    val entries: List<TimedEntry>
        get() = ConditionCheck.progressListeners

    fun cache(): ItemRepository = ItemRepository.get()

    companion object {
        private val instance = lazy { TimedRegistry() }

        @JvmStatic
        fun getInstance(): Lazy<TimedRegistry> = instance
    }
}
