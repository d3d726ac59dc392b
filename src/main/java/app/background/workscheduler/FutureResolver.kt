/*
 * Bridges a WidgetUpdateWorker to a coroutine. attachCompleter starts WorkerCoroutine on the
 * Default dispatcher with the app context and the completer, then returns at once and leaves that
 * coroutine to set the result.
 */
package app.background.workscheduler

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import com.owh.r.StringDecoder as StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FutureResolver(val worker: WidgetUpdateWorker) : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
        // The value is read but not used.
        val initialState = WidgetUpdateWorker.DEFAULT_ID
        val context = worker.applicationContext

        GlobalScope.launch(context = Dispatchers.Default) { WorkerCoroutine(worker, context, completer).run() }

        // CallbackToFutureAdapter uses this returned object only as a label in the future's
        // toString output.
        return StringCipher.decode(byteArrayOf(), 47)
    }
}
