package app.framework.runtime

import androidx.lifecycle.MutableLiveData

/**
 * Holds the app's runtime state for the observers that react to it.
 */
class RuntimeState private constructor() {

    val state = MutableLiveData<Boolean>()

    companion object {
        private val instance: RuntimeState by lazy { RuntimeState() }

        @JvmStatic
        fun get(): RuntimeState = instance
    }
}
