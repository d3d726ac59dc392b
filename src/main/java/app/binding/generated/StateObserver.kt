package app.binding.generated

import androidx.lifecycle.Observer

/**
 * Observes the runtime state ([app.framework.runtime.RuntimeState.state]) for the activity tracker
 * and reports an event each time the state turns on.
 */
object StateObserver : Observer<Boolean?> {

    const val EVENT_STATE_ON = "runtime_state_on"

    override fun onChanged(value: Boolean?) {
        if (value == true) {
            AppInitializer.reportEvent(EVENT_STATE_ON)
        }
    }
}
