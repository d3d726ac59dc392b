package app.lifecycle.observer

import androidx.lifecycle.LifecycleObserver

/**
 * Lifecycle observer whose callbacks are its methods marked with @OnLifecycleEvent.
 */
interface LifecycleObserver2 : LifecycleObserver
