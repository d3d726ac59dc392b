/*
 * Bundles a WidgetUpdateWorker with a context and completer and forwards both to worker.update
 * when run is called; run itself never sets a result.
 */
package app.background.workscheduler

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker.Result

class WorkerCoroutine(
    private val worker: WidgetUpdateWorker,
    private val context: Context,
    private val completer: CallbackToFutureAdapter.Completer<Result>
) {

    fun run() {
        worker.update(context, completer)
    }

}
