package app.sdk.core.startup.work.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.binding.generated.AppInitializer

/**
 * Start-up job run right away (and again when the network changes): reports that the SDK is running.
 */
class ImmediateWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        AppInitializer.reportEvent(EVENT)
        return Result.success()
    }

    companion object {
        const val EVENT = "work_immediate"
    }
}
