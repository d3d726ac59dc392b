package app.cache.warmer

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs queued suspend tasks one after another. [flushQueue] is the state machine of [flush]: it runs on
 * [StateContinuation], which calls it again with the result of a task that suspended.
 */
class BatchRunner {

    private val queue = ArrayDeque<suspend () -> Any?>()

    /** Queues [task] for the next [flush]. */
    @Synchronized
    fun add(task: suspend () -> Any?) {
        queue.addLast(task)
    }

    @Synchronized
    private fun next(): (suspend () -> Any?)? = queue.removeFirstOrNull()

    /** Runs every queued task in order; gives the last task's result (null when none ran). */
    suspend fun flush(): Any? = suspendCoroutineUninterceptedOrReturn { flushQueue(StateContinuation(this, it)) }

    fun flushQueue(continuation: StateContinuation): Any? {
        if (continuation.label and Int.MIN_VALUE != 0) {
            // Resumed by a task that had suspended: keep its result
            continuation.label = continuation.label and Int.MAX_VALUE
            @Suppress("UNCHECKED_CAST")
            continuation.savedResult = (continuation.result as Result<Any?>).getOrThrow()
        }
        while (true) {
            val task = next() ?: return continuation.savedResult
            continuation.label = 1
            val result = task.startCoroutineUninterceptedOrReturn(continuation)
            if (result === COROUTINE_SUSPENDED) return result
            continuation.savedResult = result
        }
    }
}
