package app.sdk.core.startup.work.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.binding.generated.AppInitializer

/**
 * Periodic job: reports, at each run, that the app is still installed and running.
 */
class PeriodicWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        AppInitializer.reportEvent(EVENT)
        return Result.success()
    }

    companion object {
        const val EVENT = "work_periodic"
    }
}
