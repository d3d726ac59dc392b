package app.background.workscheduler

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.background.tasks.ClockWidget
import java.util.concurrent.TimeUnit

/**
 * Enqueues the weather part's workers: each one as unique work (named after its class), replaced when
 * scheduled again, after a delay in seconds.
 */
object WorkScheduler {

    /** The location check ([BackgroundWorker]), run once the device is online. */
    @JvmStatic
    fun scheduleConnectedWork(context: Context, delaySeconds: Long) {
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        enqueue(context, BackgroundWorker::class.java, delaySeconds, constraints)
    }

    /** The ongoing notification's refresh ([LogStartWorker]) once new weather is in. */
    @JvmStatic
    fun scheduleRetry(context: Context, delaySeconds: Long) {
        enqueue(context, LogStartWorker::class.java, delaySeconds, Constraints.NONE)
    }

    /** The widgets' refresh ([WidgetUpdateWorker]). */
    @JvmStatic
    fun scheduleDelayedWork(context: Context, delaySeconds: Long) {
        ClockWidget.scheduleUpdate(context, delaySeconds)
    }

    @JvmStatic
    fun enqueueDelayedWork(context: Context, delaySeconds: Long) = scheduleDelayedWork(context, delaySeconds)

    /** The weather sync ([SyncWorker]). */
    @JvmStatic
    fun scheduleSync(context: Context, delaySeconds: Long) {
        enqueue(context, SyncWorker::class.java, delaySeconds, Constraints.NONE)
    }

    private fun enqueue(
        context: Context,
        worker: Class<out ListenableWorker>,
        delaySeconds: Long,
        constraints: Constraints
    ) {
        val builder = OneTimeWorkRequest.Builder(worker).setConstraints(constraints)
        if (delaySeconds > 0) builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        val request = builder
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
            .addTag(worker.name)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(worker.name, ExistingWorkPolicy.REPLACE, request)
    }
}
