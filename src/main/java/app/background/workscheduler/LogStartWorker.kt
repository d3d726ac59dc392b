/*
 * A WorkManager worker that writes one start message through a named logger and then returns a
 * future built by CallbackToFutureAdapter from LaunchResolver. The work counts as finished only
 * when the completer handed to LaunchResolver is set.
 */
package app.background.workscheduler

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.logging.Logger
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import com.google.common.util.concurrent.ListenableFuture

class LogStartWorker(context: Context, workerParams: WorkerParameters) :
    ListenableWorker(context, workerParams) {
    companion object {
        const val DEFAULT_ID = 0

        init {
            StringCipher.decode(byteArrayOf(), 225)
        }
    }

    override fun startWork(): ListenableFuture<Result> {
        val logger = Logger.getOrCreateLogger(StringCipher.decode(byteArrayOf(), 100))
        val message = StringDecoder.decode(byteArrayOf(), 226)
        logger.platformLogger.log("", message, null)

        // This future stays pending until LaunchResolver sets a result on its completer, and
        // WorkManager waits on that outcome.
        val future = CallbackToFutureAdapter.getFuture(LaunchResolver)
        return future
    }
}
