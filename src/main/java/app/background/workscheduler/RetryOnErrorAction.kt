/*
 * Error callback that completes the worker's future with retry, so WorkManager runs the work
 * again, then logs the throwable's message.
 */
package app.background.workscheduler

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker.Result
import app.logging.Logger
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

internal class RetryOnErrorAction(
    private val completer: CallbackToFutureAdapter.Completer<Result>
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        completer.set(Result.retry())
        Logger.getOrCreateLogger(TextDecoder.decode(byteArrayOf(), 211))
            .logError("${StringDecoder.decode(byteArrayOf(), 156)}${e.message}")
    }
}
