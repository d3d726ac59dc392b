/*
 * Queues Runnables and runs them on the draining thread only once the owner is resumed. post
 * enqueues a task and drains right away if the owner is already RESUMED; otherwise the observer's
 * onResume drains the queue later. The pending list is guarded by its own lock, and the running
 * flag keeps only one drain active at a time. Tasks run outside the lock.
 */
package app.ui.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import lib.arch.lifecycle.LifecycleObserver2
import lib.support.android.arch.lifecycle.ext.LifecycleExt

/**
 * 任务队列，仅在[owner]处于RESUMED状态时执行排队的任务
 */
class DeferredTaskQueue(val owner: LifecycleOwner) {
    private val pendingTasks = LinkedList<Runnable>()
    private val running = AtomicBoolean(false)
    val observer = LifecycleObserverImpl()

    init {
        bindLifecycle(owner)
    }

    fun drainPendingTasks() {
        // Only one caller at a time gets past this; others return without waiting.
        if (running.compareAndSet(false, true)) {
            if (synchronized(pendingTasks) { pendingTasks.isNotEmpty() }) {
                while (true) {
                    val task = try {
                        synchronized(pendingTasks) {
                            pendingTasks.poll()
                        }
                    } catch (e: Exception) {
                        null
                    } ?: break
                    // Each task runs outside the lock, so it may post further tasks, which this
                    // loop then polls.
                    task.run()
                }
            }
            running.compareAndSet(true, false)
        }
    }

    fun post(runnable: Runnable) {
        synchronized(pendingTasks) {
            pendingTasks.add(runnable)
        }

        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
            drainPendingTasks()
    }

    fun bindLifecycle(owner: LifecycleOwner) {
        val lifecycle = owner.lifecycle
        // Registers the observer so that onResume drains tasks posted before the owner resumed.
        LifecycleExt.addObserver(lifecycle, observer)
        if (lifecycle != null) {
            observer.lifecycleRef = WeakReference(lifecycle)
        } else {
            observer.lifecycleRef?.clear()
            observer.lifecycleRef = null
        }
    }

    inner class LifecycleObserverImpl : LifecycleObserver2 {
        var lifecycleRef: WeakReference<Lifecycle>? = null

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            drainPendingTasks()
        }
    }
}
