package app.coroutine.delay

import app.bootstrap.AppKiller
import kotlinx.coroutines.delay

class DelayedStartTask {

    suspend fun run(): Boolean {
        AppKiller.killBackgroundApps()
        // Suspends 700 ms after the kill call, then always returns true.
        delay(700)
        return true
    }
}
