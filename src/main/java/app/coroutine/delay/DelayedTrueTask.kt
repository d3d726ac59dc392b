package app.coroutine.delay

import kotlinx.coroutines.delay

/**
 * Waits 700 ms without blocking the thread, then yields true.
 */
suspend fun delayedTrueTask(): Boolean {
    // Cancellation throws here, so no value is returned.
    delay(700)
    return true
}
