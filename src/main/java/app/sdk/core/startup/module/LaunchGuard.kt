package app.sdk.core.startup.module

import app.sdk.core.startup.account.user.UserStore
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs the first-launch work once per process when the main thread starts: a forced reload of the
 * stored user.
 */
object LaunchGuard {

    private val started = AtomicBoolean(false)

    suspend fun onMainStart() {
        if (!started.compareAndSet(false, true)) return
        UserStore.get().refresh(true)
    }
}
