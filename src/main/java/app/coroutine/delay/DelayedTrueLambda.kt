/*
 * A suspendable function object that waits 700 ms, then returns true.
 */
package app.coroutine.delay

import kotlinx.coroutines.delay

class DelayedTrueLambda : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        // Suspends without blocking the thread; throws CancellationException if cancelled.
        delay(700L)
        return true
    }
}
