/*
 * Waits 700 milliseconds without blocking the thread, then returns true.
 */
package app.coroutine.delay

import kotlinx.coroutines.delay

suspend fun DelayedTask(): Boolean {
    // If the coroutine is cancelled meanwhile, delay throws CancellationException.
    delay(700)
    return true
}
