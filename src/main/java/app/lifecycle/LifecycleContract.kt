package app.lifecycle

import androidx.lifecycle.LifecycleEventObserver

/**
 * A presenter that follows the lifecycle of its host: it gets every lifecycle event of the
 * owner it is added to through [onStateChanged].
 */
interface LifecycleContract : LifecycleEventObserver
