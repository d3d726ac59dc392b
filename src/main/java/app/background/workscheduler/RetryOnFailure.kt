/*
 * Turns any Throwable passed to invoke into a retry result, so WorkManager reschedules the work
 * rather than marking it failed.
 */
package app.background.workscheduler

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker

class RetryOnFailure(val completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        completer.set(ListenableWorker.Result.retry())
    }
}
