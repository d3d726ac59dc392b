package app.task

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * A chain of steps: [register] adds a step, [await] runs the steps one after another and stops at
 * the first one that answers false.
 */
class Awaiter {

    /** One step of the chain; suspends until its work has an answer. */
    interface AwaitBlock {
        suspend fun await(): Boolean
    }

    /** Hands a step's result on to the waiting coroutine once; later results are dropped. */
    class AwaitContinuation<T>(private val delegate: Continuation<T>) : Continuation<T> {
        private val resumed = AtomicBoolean(false)

        override val context: CoroutineContext
            get() = delegate.context

        override fun resumeWith(result: Result<T>) {
            if (resumed.compareAndSet(false, true)) delegate.resumeWith(result)
        }
    }

    private val blocks = ArrayList<AwaitBlock>()

    fun register(block: AwaitBlock) {
        synchronized(blocks) { blocks.add(block) }
    }

    /** Runs the registered steps in order; true when all of them answered true. */
    suspend fun await(): Boolean {
        val steps = synchronized(blocks) { blocks.toList() }
        for (step in steps) {
            if (!step.await()) return false
        }
        return true
    }
}
