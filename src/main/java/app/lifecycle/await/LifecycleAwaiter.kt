/*
 * Builds await blocks that, when awaited, suspend the coroutine and post the given operation onto
 * a DeferredTaskQueue kept in the host activity's pendingResult reference. The operation receives
 * the continuation and must resume it with a Boolean, which becomes the result of await. The queue
 * is created lazily and reused once installed.
 */
package app.lifecycle.await

import app.task.Awaiter
import app.ui.base.BaseActivity
import app.ui.base.DeferredTaskQueue
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

object LifecycleAwaiter {

    fun awaitLifecycle(
        host: BaseActivity,
        awaiter: Awaiter,
        operation: (Continuation<Boolean>) -> Unit
    ): Awaiter.AwaitBlock {
        // The block is registered before it is returned, and nothing is posted until await is
        // called.
        val block = object : Awaiter.AwaitBlock {
            override suspend fun await(): Boolean = suspendCoroutine {
                val cont = Awaiter.AwaitContinuation(it)
                val target = obtainNode(host)
                target.post(AwaitRunnable(operation, cont))
            }
        }
        awaiter.register(block)
        return block
    }

    // Returns the host's queue, installing a new one atomically if none is set yet.
    fun obtainNode(host: BaseActivity): DeferredTaskQueue {
        // If another thread installs a queue between the read and compareAndSet, the swap fails
        // and the next pass returns that thread's queue.
        while (true) {
            val existing = host.pendingResult.get()
            if (existing is DeferredTaskQueue) return existing
            val node = DeferredTaskQueue(host)
            if (host.pendingResult.compareAndSet(null, node)) return node
        }
    }

    private class AwaitRunnable(
        private val routine: (Continuation<Boolean>) -> Unit,
        private val cont: Continuation<Boolean>
    ) : Runnable {
        override fun run() {
            routine(cont)
        }
    }
}
