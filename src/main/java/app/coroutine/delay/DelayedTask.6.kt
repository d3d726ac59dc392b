package app.coroutine.delay

import kotlinx.coroutines.delay

class DelayedTask : suspend () -> Boolean {

    // Waits 700 ms, then reports success.
    override suspend fun invoke(): Boolean {
        // Suspends without blocking the thread; cancellation throws here instead of returning.
        delay(700)
        return true
    }
}
