package app.usage.worker

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.TimeUnit

/** The daily usage check: [UsageResolver] counts the day and queues the next check. */
class UsageWorker(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
    override fun startWork(): ListenableFuture<Result> = CallbackToFutureAdapter.getFuture(UsageResolver)
}

/** Queues the usage check ([UsageWorker]) to run after [delaySeconds]. */
fun WorkScheduler.enqueueWork(delaySeconds: Long) =
    schedule(UsageWorker::class.java, TimeUnit.SECONDS.toMillis(delaySeconds))
