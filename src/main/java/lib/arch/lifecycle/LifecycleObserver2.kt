package lib.arch.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle observer with a callback per event: implementers override the ones they need.
 */
interface LifecycleObserver2 : LifecycleEventObserver {

    fun onResume(owner: LifecycleOwner) {}

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) onResume(source)
    }
}
