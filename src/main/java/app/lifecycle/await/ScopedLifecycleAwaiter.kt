/*
 * Follows the same await-block pattern as LifecycleAwaiter, but keyed on a LifeQueueHost. The
 * scope's internalLifeQueue holds a LifecycleObserverNode that wraps the DeferredTaskQueue, and
 * the queue is taken out of it through getValue. Awaiting suspends the coroutine and posts the
 * operation, which must resume the continuation with the Boolean result.
 */
package app.lifecycle.await

import app.task.Awaiter
import app.ui.base.DeferredTaskQueue
import app.ui.base.LifeQueueHost
import app.ui.base.ResultAdapter
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

object ScopedLifecycleAwaiter {

    fun awaitScoped(
        scope: LifeQueueHost,
        awaiter: Awaiter,
        operation: (Continuation<Boolean>) -> Unit
    ): Awaiter.AwaitBlock {
        // Registration happens once here; each call to await posts a fresh runnable with its own
        // continuation.
        val block = object : Awaiter.AwaitBlock {
            override suspend fun await(): Boolean = suspendCoroutine {
                val cont = Awaiter.AwaitContinuation(it)
                val queue = acquireQueue(scope)
                queue.post(ScopedAwaitRunnable(operation, cont))
            }
        }
        awaiter.register(block)
        return block
    }

    // Returns the scope's queue, installing a new node wrapping one atomically if none is set yet.
    private fun acquireQueue(scope: LifeQueueHost): DeferredTaskQueue {
        while (true) {
            val existing = scope.internalLifeQueue.get()
            // Any ResultAdapter found is treated as the node installed below, so its value must be
            // a DeferredTaskQueue or the cast throws.
            if (existing is ResultAdapter<*>) return existing.getValue() as DeferredTaskQueue

            val queue = DeferredTaskQueue(scope)
            val node = LifecycleObserverNode(queue)
            // A lost race leaves this queue and node unused; the loop then reads the winner's
            // node.
            if (scope.internalLifeQueue.compareAndSet(null, node)) return queue
        }
    }

    private class ScopedAwaitRunnable(
        private val routine: (Continuation<Boolean>) -> Unit,
        private val cont: Continuation<Boolean>
    ) : Runnable {
        override fun run() {
            routine(cont)
        }
    }
}
