package app.lifecycle.await

import androidx.lifecycle.Lifecycle
import app.ui.base.DeferredTaskQueue
import app.ui.base.ResultAdapter

/**
 * Holds a [DeferredTaskQueue] and re-binds it when its owner's lifecycle
 * differs from the one the queue currently observes.
 */
class LifecycleObserverNode(
    val owner: DeferredTaskQueue
) : ResultAdapter<Any?>() {

    override fun getValue(): Any? = owner

    override fun onSuccess(value: Any?) {
        val currentOwner = owner.owner.lifecycle
        val previousRef = owner.observer.lifecycleRef?.get()

        if (currentOwner != previousRef) {
            owner.bindLifecycle(owner.owner)
            if (owner.owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                owner.drainPendingTasks()
            }
        }
    }

    override fun onError(error: Any?) {}
}
