/*
 * Extends the delayed-task base with ad lifecycle state: a cached main-thread Handler, a
 * construction timestamp, the current AdEvent and a set of AtomicBoolean flags. dispatchState
 * wraps an event in a StateDispatcher and makes sure its accept call runs on the main thread.
 */
package app.log.dispatch.state

import android.os.Handler
import android.os.Looper
import app.binder.handler.AdEvent
import com.owh.r.StringDecoder as TextDecoder
import java.util.concurrent.atomic.AtomicBoolean

abstract class AsyncAction : DelayedTask() {
    val mainHandler = Handler(Looper.getMainLooper()) // 缓存主线程Handler
    val startTimeMillis = System.currentTimeMillis() // 开始时间

    var state = AdEvent.INITIAL

    val started = AtomicBoolean(false)
    val running = AtomicBoolean(false)
    val finished = AtomicBoolean(false)
    val cancelled = AtomicBoolean(false)
    var paused = AtomicBoolean(false)
    var resumed = AtomicBoolean(false)
    var failed = AtomicBoolean(false)
    var loaded = AtomicBoolean(false)
    var destroyed = AtomicBoolean(false)

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 91)
        }
    }


    /**
     * Checking the current looper first avoids a needless post; a posted call runs later, after
     * the main thread finishes its current message, so event order depends on the calling thread.
     */
    fun dispatchState(adState: AdEvent, adId: String = "") {
        val consumer = StateDispatcher(adState, this, adId)

        // 检查是否在主线程
        if (Looper.myLooper() == Looper.getMainLooper()) {
            consumer.accept(true) // 已在主线程，直接执行
        } else {
            mainHandler.post(MainThreadRunnable(consumer)) // 切换到主线程执行
        }
    }

    open fun setState(adState: AdEvent, adId: String) {
        this.state = adState
    }


    fun isFinished(): Boolean = finished.get()

    /**
     * The start time is set when the instance is constructed, so this counts wall-clock
     * milliseconds since creation.
     */
    fun getElapsedTime(): Long = System.currentTimeMillis() -startTimeMillis
}
