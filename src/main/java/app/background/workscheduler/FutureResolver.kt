package app.background.workscheduler

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import com.shared.text.encoding.cipher.StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FutureResolver(val worker: WidgetUpdateWorker) : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
        // The value is read but not used.
        val initialState = WidgetUpdateWorker.initialState
        val context = worker.applicationContext

        GlobalScope.launch(context = Dispatchers.Default, block = WorkerCoroutine(worker, context, completer, null))

        return StringCipher.decode(byteArrayOf(), 47)
    }
}
