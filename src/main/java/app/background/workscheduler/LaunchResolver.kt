package app.background.workscheduler

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 通过`Completer`并返回`Any`类型的`attachCompleter`方法执行异步任务
 */
object LaunchResolver : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
        // 协程在后台运行，结果立即以成功完成
        GlobalScope.launch {
            WorkerSuspendLambda().invoke(this)
        }
        return completer.set(ListenableWorker.Result.success())
    }
}
