package app.coroutine.delay

import kotlinx.coroutines.delay

class DelayedTask {

    // Waits 700 ms, then reports success.
    suspend fun invokeSuspend(): Boolean {
        // Suspends without blocking the thread; cancellation throws here instead of returning.
        delay(700)
        return true
    }
}
