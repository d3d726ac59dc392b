package app.coroutine.delay

import kotlinx.coroutines.delay

/**
 * Cancelling during the delay throws CancellationException, so run never returns false.
 */
class DelayTask {

    // Waits 700 ms, then reports success.
    val run: suspend () -> Boolean = {
        delay(700L)
        true
    }
}
