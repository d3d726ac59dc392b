package app.viewmodel

import kotlinx.coroutines.delay

// Polls every 100 ms until the owner's refreshing value is cleared, then reports true.
private class DelayedFlagCoroutine(
    private val owner: ListViewModel,
) {
    suspend fun invokeSuspend(): Boolean {
        while (owner._refreshing.value != null) {
            // Suspends without blocking the thread; cancelling the caller ends the wait here.
            delay(100)
        }
        return true
    }
}
