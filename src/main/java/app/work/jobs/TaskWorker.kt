/*
 * Runs a ProgressListener class, named in the work input, as a background job. doWork loads that
 * class by reflection, creates an instance with its no-argument constructor, calls checkSuspended,
 * passes the resulting flag to setEnabled and maps it to success or failure. The companion builds
 * a one-time request for this worker and uses the listener's class name as the unique work name,
 * so a new enqueue for the same listener replaces the one already queued. A listener that is still
 * active after a run queues its next run from the finally block, whether the run succeeded or
 * failed, and cancel removes queued work by that same name.
 */
package app.work.jobs

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.logging2.AppLog2
import app.media.model2.ResultConsumer
import app.navigation.LogTags
import app.store2.AppContextHolder
import app.store2.NameProvider
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import java.util.concurrent.TimeUnit

class TaskWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        // The listener is declared outside the try so the finally block can see it; it stays null
        // when any check below fails, and then no next run is scheduled.
        var listener: ProgressListener? = null
        return try {
            val taskClassName = inputData.getString(StringDecoder.decode(byteArrayOf(), 29))
            // A missing or empty class name ends the run as a failure, and because listener is
            // still null, nothing is scheduled again.
            if (taskClassName.isNullOrEmpty()) {
                AppLog2.AppLogger2.log(
                    LogTags.LogLevel,
                    TextDecoder.decode(
                        byteArrayOf(),
                        225
                    ),
                    StringDecoder.decode(byteArrayOf(), 97)
                )
                return Result.failure()
            }
            // An unknown name makes Class.forName throw, and the catch below turns that into a
            // failure.
            val clazz = Class.forName(taskClassName)
            // A class that does not implement ProgressListener is rejected here, before
            // newInstance can run any of its code.
            if (!ProgressListener::class.java.isAssignableFrom(clazz)) {
                AppLog2.AppLogger2.log(
                    NameProvider.INSTANCE,
                    TextDecoder.decode(
                        byteArrayOf(),
                        199
                    ),
                    StringDecoder.decode(
                        byteArrayOf(),
                        141
                    ) + clazz + TextDecoder.decode(
                        byteArrayOf(),
                        194
                    )
                )
                return Result.failure()
            }
            // This needs an accessible no-argument constructor; anything the constructor throws
            // reaches the catch below.
            listener = clazz.newInstance() as? ProgressListener
            if (listener == null) {
                AppLog2.AppLogger2.log(
                    LogTags.LogLevel,
                    TextDecoder.decode(
                        byteArrayOf(),
                        241
                    ),
                    StringDecoder.decode(byteArrayOf(), 160)
                )
                return Result.failure()
            }
            val ok: Boolean = listener.checkSuspended()
            AppLog2.AppLogger2.log(
                NameProvider.INSTANCE,
                StringDecoder.decode(
                    byteArrayOf(),
                    117
                ),
                TextDecoder.decode(
                    byteArrayOf(),
                    189
                ) + ok
            )
            // The flag from checkSuspended goes to the listener through setEnabled first, and is
            // then mapped to the WorkManager result.
            listener.setEnabled(ok)
            if (ok) Result.success() else Result.failure()
        } catch (throwable: Throwable) {
            // Catching Throwable means no exception leaves doWork, and doWork never returns retry,
            // only success or failure.
            throwable.printStackTrace()
            Result.failure()
        } finally {
            // Retryable tasks schedule themselves again after the delay they compute.
            if (listener != null && listener.isActive()) {
                // The delay comes from the listener's computeDelay plus one. For example, a result
                // of 5000 queues the next run after 5001 ms, and a result of 0 still gives 1 ms.
                val attempt: Int = listener.resolveMode(true)
                val nextDelay: Long = listener.computeDelay(attempt) + 1
                enqueue(listener.javaClass, nextDelay)
            }
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 44)
            StringDecoder.decode(byteArrayOf(), 215)
        }

        /**
         * This consumer leaves the builder untouched, so enqueue adds no constraints.
         */
        private val NoOpConsumer = ResultConsumer<Constraints.Builder> { b -> }
        fun <T : ProgressListener?> enqueue(listener: Class<T>, initialDelayMs: Long) {
            enqueueWithConstraints(listener, initialDelayMs, NoOpConsumer)
        }

        fun <T : ProgressListener?> enqueueWithConstraints(
            listener: Class<T>,
            initialDelayMs: Long,
            triggers: ResultConsumer<Constraints.Builder>
        ) {
            val builder: Constraints.Builder = Constraints.Builder()
            // The caller's consumer changes the builder before build, which is how it adds its own
            // constraints.
            triggers.accept(builder)
            val constraints: Constraints = builder.build()
            // getName gives the binary class name, the same form that Class.forName in doWork can
            // load again.
            val uniqueWorkName: String = listener.getName()
            AppLog2.AppLogger2.log(
                LogTags.LogLevel,
                TextDecoder.decode(
                    byteArrayOf(),
                    144
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    164
                ) + uniqueWorkName + StringDecoder.decode(
                    byteArrayOf(),
                    12
                ) + initialDelayMs
            )
            val inputData: Data = Data.Builder()
                .putString(StringDecoder.decode(byteArrayOf(), 117), uniqueWorkName)
                .build()
            val workRequest: OneTimeWorkRequest =
                OneTimeWorkRequest.Builder(TaskWorker::class.java)
                    .setConstraints(constraints)
                    .setInitialDelay(initialDelayMs, TimeUnit.MILLISECONDS)
                    .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        10000,
                        TimeUnit.SECONDS
                    )
                    .setInputData(inputData)
                    .build()
            // REPLACE cancels any unfinished work queued under this name and puts this request in
            // its place, so each listener class has a single chain.
            WorkManager.getInstance(AppContextHolder.application)
                .enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, workRequest)
        }

        fun <T : ProgressListener?> cancel(listener: Class<T>) {
            val uniqueWorkName: String = listener.getName()
            AppLog2.AppLogger2.log(
                LogTags.LogLevel,
                TextDecoder.decode(
                    byteArrayOf(),
                    172
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    115
                ) + uniqueWorkName
            )
            // The name is built the same way as in enqueueWithConstraints, so this cancels exactly
            // that listener's queued work.
            WorkManager.getInstance(AppContextHolder.application).cancelUniqueWork(uniqueWorkName)
        }
    }
}
