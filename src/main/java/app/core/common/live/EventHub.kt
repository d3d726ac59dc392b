package app.core.common.live

import androidx.lifecycle.MutableLiveData

/**
 * The app-wide event stream: an event posted to [events] reaches everything that observes it.
 */
class EventHub private constructor() {

    val events = MutableLiveData<Any?>()

    companion object {
        private val shared by lazy { EventHub() }

        @JvmStatic
        fun getInstance(): EventHub = shared
    }
}
