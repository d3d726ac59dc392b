package app.coroutine.delay

import kotlinx.coroutines.delay

/** 700ms 지연 후 true를 반환한다. */
internal suspend fun pollDelay(): Boolean {
    // Cancelling during this wait throws, so no value is returned.
    delay(700L)
    return true
}
