/*
 * Waits 700 milliseconds without blocking the thread, then returns true.
 */
package app.coroutine.delay

import kotlinx.coroutines.delay

class DelayedResultLambda {
    /**
     * As an operator, an instance can be called like a function from a coroutine.
     */
    suspend operator fun invoke(): Boolean {
        delay(700)
        return true
    }
}
