package app.support.lifecycle.ktx.observer.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.lifecycle.LifecycleContract

object LifecycleBinder {

    /** Passes every event of [lifecycle] to [contract]. */
    @JvmStatic
    fun bind(lifecycle: Lifecycle, contract: LifecycleContract) {
        lifecycle.addObserver(LifecycleEventObserver { source, event -> contract.onStateChanged(source, event) })
    }
}
