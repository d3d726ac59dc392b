/*
 * Suspends the calling coroutine for 700 milliseconds without blocking its thread, then returns
 * true.
 */
package app.coroutine.delay

import kotlinx.coroutines.delay

class DelayedTask {
    suspend fun invokeSuspend(): Boolean {
        delay(700)
        return true
    }
}
