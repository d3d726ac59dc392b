package app.sdk.core.startup.work.timing

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.binding.generated.AppInitializer

/**
 * Timed job run after [TimingConfig.firstDelay]: reports the first timed event.
 */
class FirstTimedWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        AppInitializer.reportEvent(EVENT)
        return Result.success()
    }

    companion object {
        const val EVENT = "work_timed_first"
    }
}
