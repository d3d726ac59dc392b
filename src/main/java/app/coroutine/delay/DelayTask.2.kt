/*
 * Suspends the calling coroutine for 700 milliseconds, then always returns true.
 */
package app.coroutine.delay

import kotlinx.coroutines.delay

suspend fun DelayTask(): Boolean {
    // Cancellation during this wait throws instead of returning.
    delay(700)
    return true
}
