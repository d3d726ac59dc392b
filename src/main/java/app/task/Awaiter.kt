package app.task

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * A chain of steps: [register] adds a step, [await] runs the steps one after another and stops at
 * the first one that answers false.
 */
class Awaiter() {

    /** A chain run as one step of [parent]'s chain; the chain itself keeps no link to it. */
    constructor(parent: Awaiter?) : this()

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
        last = block
    }

    /** The step the chain starts with: setting it puts it ahead of the steps registered so far. */
    var first: AwaitBlock? = null
        set(value) {
            field = value
            if (value != null) synchronized(blocks) { if (!blocks.contains(value)) blocks.add(0, value) }
        }

    /** The step most recently added to the chain. */
    var last: AwaitBlock? = null

    /** Runs the chain ([await]). */
    suspend fun execute(): Boolean = await()

    /** Runs the registered steps in order; true when all of them answered true. */
    suspend fun await(): Boolean {
        val steps = synchronized(blocks) { blocks.toList() }
        for (step in steps) {
            if (!step.await()) return false
        }
        return true
    }
}
