/*
 * Kills background apps, suspends 700 ms without blocking a thread, then returns true.
 */
package app.coroutine.delay

import app.bootstrap.AppKiller
import kotlinx.coroutines.delay

object DelayedStarter {
    suspend fun startDelayed(): Boolean {
        AppKiller.killBackgroundApps()
        delay(700L)
        return true
    }
}
