package app.coroutine.delay

import kotlinx.coroutines.delay

// Waits 700 ms, then reports success.
val delayedTask: suspend () -> Boolean = {
    delay(700)
    true
}
