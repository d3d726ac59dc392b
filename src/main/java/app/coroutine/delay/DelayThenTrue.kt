/*
 * Suspends the calling coroutine for 700 milliseconds, then returns true.
 */
package app.coroutine.delay

import kotlinx.coroutines.delay

class DelayThenTrue : suspend () -> Boolean {

    override suspend fun invoke(): Boolean {
        // Cancelling the coroutine during this wait throws instead of returning.
        delay(700)
        return true
    }
}
