package app.coroutine.delay

import kotlinx.coroutines.delay

// Waits 700 ms, then returns true
private suspend fun delayedTask(): Boolean {
    // Suspends without blocking the thread; cancellation here throws instead of returning.
    delay(700)
    return true
}
