package app.background.workscheduler

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.logging.Logger
import com.google.common.util.concurrent.ListenableFuture
import com.owh.r.StringDecoder

/**
 * 天气更新入口`Worker`类
 */
class SyncWorker(context: Context,
                 /**
                  * 工作参数
                  */
                 workerParams: WorkerParameters) : ListenableWorker(context, workerParams) {


    /**
     * 记录日志后交由[SyncResolver]生成结果
     */
    override fun startWork(): ListenableFuture<Result> {
        Logger.tag(StringDecoder.decode(byteArrayOf(), 166)).log(StringDecoder.decode(byteArrayOf(), 170))
        return CallbackToFutureAdapter.getFuture(SyncResolver(this))
    }

    companion object {
        const val WORK_ID = 0

        init {
            StringDecoder.decode(byteArrayOf(), 177)
        }
    }
}
