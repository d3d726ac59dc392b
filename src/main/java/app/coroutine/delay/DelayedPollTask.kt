/*
 * Suspends the calling coroutine for 700 milliseconds, then always returns true.
 */
package app.coroutine.delay

import kotlinx.coroutines.delay

object DelayedPollTask {
    suspend fun run(): Boolean {
        // Cancellation during this wait throws CancellationException, so true is never returned.
        delay(700L)
        return true
    }
}
