/*
 * Singleton holding a fixed list of TimedEntry records and an id list built once during object
 * initialization, from the entry ids and then emptyIds.
 */
package app.core.cache.expiry.timed.registry

import app.core.cache.expiry.timed.registry.TimedEntry as ProgressListener

object ConditionCheck {
    val emptyIds: ArrayList<Int> by lazy {
        arrayListOf<Int>()
    }

    val progressListeners: ArrayList<ProgressListener> by lazy {
        arrayListOf(
            ProgressListener(10, 10),
            ProgressListener(9, 1),
            ProgressListener(8, 2),
            ProgressListener(7, 22)
        )
    }

    val ids: ArrayList<Int> = arrayListOf<Int>()

    init {
        ids.clear()

        progressListeners.forEach {
            ids.add(it.id)
        }

        // emptyIds is still empty here, so ids holds just the four entry ids, and ids added to
        // emptyIds later never reach ids.
        emptyIds.forEach {
            ids.add(it)
        }
    }
}
