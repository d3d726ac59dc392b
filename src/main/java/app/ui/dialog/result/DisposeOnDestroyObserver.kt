/*
 * Ties a result subject to a lifecycle: when the owner reaches ON_DESTROY, the subject is
 * disposed, completing its subscriber.
 */
package app.ui.dialog.result

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class DisposeOnDestroyObserver(val subject: FragmentResultSubject<*>) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) subject.dispose()
    }
}
