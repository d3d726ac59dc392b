package app.coroutine.delay

import kotlinx.coroutines.delay

// Waits 700 ms, then reports success
private suspend fun delayedTask(): Boolean {
    // Suspends without blocking the thread; cancellation throws here instead of returning.
    delay(700)
    return true
}
