/*
 * Runs onDelayFinished once after a given delay on the main-thread coroutine dispatcher and keeps
 * at most one pending job in delayJob. startDelay cancels any earlier job before scheduling, so
 * repeated calls restart the timer, and cancelDelay cancels and clears the job.
 */
package app.log.dispatch.state

import app.logging2.AppLogger2 as AppLog2
import app.ads.loader.log.AdLog
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 延迟任务基类
 * 自动处理延迟启动和取消逻辑
 */
abstract class DelayedTask {

    var delayJob: Job? = null

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 90)
        }
    }

    fun startDelay(delayMs: Long) {
        // 打印日志
        AppLog2.log(AdLog.TAG, StringDecoder.decode(byteArrayOf(), 117), TextDecoder.decode(byteArrayOf(), 5) + delayMs)

        // 取消之前的延迟任务
        delayJob?.cancel()

        // A zero or negative delay only cancels the previous job and schedules nothing, so
        // onDelayFinished is not called and delayJob still refers to the cancelled job.
        if (delayMs <= 0) {
            return
        }

        // 启动新的延迟任务
        delayJob = GlobalScope.launch(Dispatchers.Main) {
            delay(delayMs)
            AppLog2.log(AdLog.TAG, TextDecoder.decode(byteArrayOf(), 95), TextDecoder.decode(byteArrayOf(), 35))
            // 延迟完成后调用子类实现
            onDelayFinished()
        }
    }

    /**
     * 取消延迟
     */
    fun cancelDelay() {

        // Returns early without logging when no job is pending.
        if ( delayJob == null ) return

        AppLog2.log(AdLog.TAG, TextDecoder.decode(byteArrayOf(), 142), TextDecoder.decode(byteArrayOf(), 185))
        delayJob?.cancel()
        delayJob = null
    }

    /**
     * 延迟结束后调用
     * 子类必须实现具体的逻辑
     */
    abstract fun onDelayFinished()
}
