package app.lifecycle

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle

/**
 * Passes the lifecycle events on to [observer]; equal to any other wrapper of the same observer, so a lifecycle's
 * removeObserver(ObserverWrapper(x)) drops a wrapper of x added before.
 */
class ObserverWrapper(val observer: LifecycleContract) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = observer.onStateChanged(source, event)

    override fun equals(other: Any?): Boolean = other is ObserverWrapper && other.observer == observer

    override fun hashCode(): Int = observer.hashCode()
}
