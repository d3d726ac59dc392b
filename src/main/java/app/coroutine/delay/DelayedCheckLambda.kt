/*
 * Calls AppKiller.killBackgroundApps, suspends 700 ms, then always returns true.
 */
package app.coroutine.delay

import app.bootstrap.AppKiller
import kotlinx.coroutines.delay

suspend fun delayedCheckLambda(): Boolean {
    AppKiller.killBackgroundApps()
    delay(700)
    return true
}
