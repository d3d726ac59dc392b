package app.usage.worker

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.base.kit.core.app.holder.ContextHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Puts workers into [WorkManager]. Each worker class is kept as one unique work, named after the class.
 */
object WorkScheduler {

    private fun workManager(): WorkManager = WorkManager.getInstance(ContextHolder.provider.context())

    /** Runs [workerClass] once after [delayMillis], replacing a run of it that is still waiting. */
    @JvmStatic
    fun schedule(workerClass: Class<out ListenableWorker>, delayMillis: Long) {
        val request = OneTimeWorkRequest.Builder(workerClass)
            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
            .build()
        workManager().enqueueUniqueWork(workerClass.name, ExistingWorkPolicy.REPLACE, request)
    }

    /**
     * Runs [workerClass] every [intervalMillis] (at least WorkManager's minimum period) while the
     * constraints set by [condition] are met. A periodic work already queued is kept.
     */
    @JvmStatic
    fun schedulePeriodic(
        workerClass: Class<out ListenableWorker>,
        intervalMillis: Long,
        condition: (Constraints.Builder) -> Unit
    ) {
        val constraints = Constraints.Builder().also(condition).build()
        val interval = intervalMillis.coerceAtLeast(PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS)
        val request = PeriodicWorkRequest.Builder(workerClass, interval, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()
        workManager().enqueueUniquePeriodicWork(workerClass.name, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    /** [calendar]'s time as "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic
    fun formatDateTime(calendar: Calendar): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(calendar.time)
}
