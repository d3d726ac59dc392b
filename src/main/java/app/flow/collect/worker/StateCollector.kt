package app.flow.collect.worker

import app.background.workscheduler.AdManagerHub
import app.background.workscheduler.WorkScheduler
import app.ui.base.ApplicationHolder

/**
 * Starts the weather part's background work when the weather screen's model is made: the location check
 * (which then keeps itself planned) and the weather sync, both at once.
 */
object StateCollector {

    @JvmStatic
    fun start() {
        val app = ApplicationHolder.component.application
        WorkScheduler.scheduleConnectedWork(app, 0L)
        AdManagerHub.schedule(app, 0L)
    }
}
