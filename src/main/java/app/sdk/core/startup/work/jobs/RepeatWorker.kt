package app.sdk.core.startup.work.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.binding.generated.AppInitializer
import app.usage.worker.WorkScheduler
import java.util.concurrent.TimeUnit

/**
 * Repeating job: reports that the app is running, then schedules itself again a minute later.
 */
class RepeatWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        AppInitializer.reportEvent(EVENT)
        WorkScheduler.schedule(RepeatWorker::class.java, TimeUnit.SECONDS.toMillis(REPEAT_SECONDS))
        return Result.success()
    }

    companion object {
        const val EVENT = "work_repeat"
        const val REPEAT_SECONDS = 60L
    }
}
