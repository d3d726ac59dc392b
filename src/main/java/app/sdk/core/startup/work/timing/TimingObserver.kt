package app.sdk.core.startup.work.timing

import androidx.lifecycle.Observer
import app.usage.worker.WorkScheduler

/**
 * Schedules the timed jobs again with the configured delays whenever the runtime state turns on.
 */
object TimingObserver : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value != true) return
        val firstDelay = TimingConfig.firstDelay()
        if (firstDelay >= 0L) {
            WorkScheduler.schedule(FirstTimedWorker::class.java, firstDelay)
        }
        val secondDelay = TimingConfig.secondDelay()
        if (secondDelay > 0L) {
            WorkScheduler.schedule(SecondTimedWorker::class.java, secondDelay)
        }
    }
}
