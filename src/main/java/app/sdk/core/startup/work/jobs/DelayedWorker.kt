package app.sdk.core.startup.work.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.binding.generated.AppInitializer

/**
 * Start-up job run a minute after the start: reports that the app is still running.
 */
class DelayedWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        AppInitializer.reportEvent(EVENT)
        return Result.success()
    }

    companion object {
        const val EVENT = "work_delayed"
    }
}
