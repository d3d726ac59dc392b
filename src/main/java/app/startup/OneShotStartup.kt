package app.startup

import app.ui.base.StartupInitializer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A start-up step that runs at most once, with the application component's start-up module ([input]) as its input.
 */
class OneShotStartup(@JvmField val input: StartupInitializer) {

    private val started = AtomicBoolean(false)

    /** Runs [action] with the application on the first call only; true when it ran. */
    fun runOnce(action: (android.app.Application) -> Unit): Boolean {
        if (!started.compareAndSet(false, true)) return false
        action(input.module)
        return true
    }
}
