/*
 * Runs a StatusSource in the background, looked up by its class name, and keeps it running by
 * rescheduling itself. The worker reads a class name from its input data, loads the class and
 * creates an instance. It asks the instance whether it is allowed, stores the answer in its
 * isActive flag and reports success or failure. Whatever the outcome, if an instance was created
 * and reports itself ready, enqueue books another one-time run after the source's retry delay.
 * Each request is keyed by the source class name, so each source has at most one pending run.
 */
package app.sdk.status

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.logging.Logger
import app.sdk.SdkState
import app.util.text.StringAppender as TextAppender
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import java.util.concurrent.TimeUnit

class ReschedulingWorker(
    @JvmField val appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // Declared outside the try so the finally block sees any instance that was created, even
        // if a later step throws.
        var source: StatusSource? = null
        val result: Result? = try {
            // The input data carries the class name of the StatusSource to run.
            val className = inputData.getString(
                TextDecoder
                    .decode(
                        byteArrayOf(),
                        215
                    )
            )
            if (className.isNullOrEmpty()) {
                logEvent(
                    StringDecoder
                        .decode(
                            byteArrayOf(),
                            47
                        )
                )
                null
            } else {
                // An unknown class throws here; the catch turns that into failure, and with source
                // still null no later run is scheduled.
                val sourceClass = Class.forName(className)
                // A class that does not implement StatusSource is logged and yields failure
                // without being rescheduled.
                if (!StatusSource::class.java.isAssignableFrom(sourceClass)) {
                    Logger.log(
                        StringDecoder
                            .decode(
                                byteArrayOf(),
                                78
                            ),
                        "${TextDecoder
                            .decode(
                                byteArrayOf(),
                                22
                            )}$sourceClass${TextDecoder
                            .decode(
                                byteArrayOf(),
                                147
                            )}"
                    )
                    null
                } else {
                    // This needs an accessible no-argument constructor; any exception it throws is
                    // caught below.
                    val created = sourceClass.newInstance() as? StatusSource
                    source = created
                    if (created == null) {
                        logEvent(
                            StringDecoder
                                .decode(
                                    byteArrayOf(),
                                    208
                                )
                        )
                        null
                    } else {

                        val isAllowed = created.checkAllowed()

                        Logger.log(
                            TextDecoder
                                .decode(
                                    byteArrayOf(),
                                    151
                                ),
                            "${TextDecoder
                                .decode(
                                    byteArrayOf(),
                                    232
                                )}$isAllowed"
                        )

                        // The allowed answer is stored on the instance, and the worker result
                        // mirrors it: true gives success and false gives failure.
                        created.isActive = isAllowed

                        if (isAllowed) Result.success() else Result.failure()
                    }
                }
            }
        } catch (t: Throwable) {

            // Any throwable, including class-loading and instantiation errors, is printed and
            // mapped to a null result.
            t.printStackTrace()
            null

        } finally {

            // Schedule the next run whenever the source is ready, whatever the outcome.
            val current = source
            // A source that is not ready gets no further run, so the chain of runs stops here.
            if (current != null && current.isReady) {
                // The delay is the source's retry delay plus one second; for example, a retry
                // delay of 30 gives a run 31 seconds later.
                enqueue(
                    appContext,
                    current.javaClass,
                    current.getRetryDelay(current.getRetryCount(true)) + 1L
                )
            }
        }

        // A null result from any branch or from the catch becomes failure.
        return result ?: Result.failure()
    }

    companion object {

        init {
            // Return values are not used.
            StringDecoder.decode(byteArrayOf(), 45)
            TextDecoder.decode(byteArrayOf(), 57)
        }

        /**
         * Builds and enqueues a one-time request for this worker that carries the source class
         * name, replacing any pending request for the same source.
         */
        fun <T : StatusSource> enqueue(
            context: Context,
            statusSource: Class<T>,
            delay: Long
        ) {

            // ConstraintsConfigurer adds nothing, so the request runs under default constraints.
            val constraints = Constraints.Builder()
                .also { ConstraintsConfigurer.accept(it) }
                .build()

            // The class name serves as the log text, the unique work name and the input value.
            val logTag = statusSource.name

            val message = StringBuilder()
            TextAppender.appendDecoded(byteArrayOf(), 85, message, logTag)
            logEvent(
                message.append(
                    TextDecoder
                        .decode(
                            byteArrayOf(),
                            155
                        )
                ).append(delay).toString()
            )

            // REPLACE cancels a still-pending request with the same name, so rescheduling never
            // stacks runs for one source. The initial delay is in seconds, and backoff starts at
            // 10000 seconds.
            WorkManager.getInstance(context).enqueueUniqueWork(
                logTag,
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(ReschedulingWorker::class.java)
                    .setConstraints(constraints)
                    .setInitialDelay(delay, TimeUnit.SECONDS)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.SECONDS)
                    .setInputData(
                        Data.Builder()
                            .putString(
                                TextDecoder
                                    .decode(
                                        byteArrayOf(),
                                        133
                                    ), logTag
                            ).build()
                    ).build()
            )
        }

        fun logEvent(
            message: String
        ) {
            // Logging does nothing while no config reader or logger is set.
            SdkState.configReader
                ?.logger
                ?.log(
                    StringDecoder
                        .decode(
                            byteArrayOf(),
                            27
                        ), message
                )
        }
    }
}
