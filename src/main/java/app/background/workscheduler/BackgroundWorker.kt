/*
 * Runs a WorkManager worker. startWork logs through Logger with a decoded tag, then returns a
 * future that a CompleterResolver built around this worker completes.
 */
package app.background.workscheduler

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.logging.Logger
import com.google.common.util.concurrent.ListenableFuture
import com.owh.r.StringDecoder

public class BackgroundWorker(
    context: Context,
    parameters: WorkerParameters
) : ListenableWorker(context, parameters) {

    public override fun startWork(): ListenableFuture<Result> {
        Logger.getLogger(StringDecoder.decode(byteArrayOf(), 40))
            .normalizeTag(StringDecoder.decode(byteArrayOf(), 227))
        // CallbackToFutureAdapter calls the resolver's attachCompleter right away. The returned
        // future stays pending until that completer is set, so the work counts as running until
        // then.
        val futureResult = CallbackToFutureAdapter.getFuture(CompleterResolver(this))
        return futureResult
    }

    public companion object {
        public const val initialState: Int = 0

        init {
            // Decoded once when the class loads; the result is not used.
            StringDecoder.decode(byteArrayOf(), 106)
        }
    }
}
