/*
 * Ignores the Boolean result and runs the action, decrements the shared counter, then runs
 * onComplete.
 */
package app.settings.prefs.listeners

import app.media.model2.ResultConsumer
import java.util.concurrent.atomic.AtomicInteger

class CountedRunner(private val action: Runnable, private val pendingCount: AtomicInteger, private val onComplete: Runnable) : ResultConsumer<Boolean> {
    override fun accept(value: Boolean) {
        action.run()
        // The decrement comes before onComplete, so onComplete sees the lowered count.
        pendingCount.decrementAndGet()
        onComplete.run()
    }
}
