package app.sdk.core.startup.work

import android.os.Handler
import android.os.Looper
import app.base.kit.core.util.network.NetworkInfo
import app.sdk.core.startup.work.jobs.ImmediateWorker
import app.usage.worker.WorkScheduler
import java.util.concurrent.TimeUnit

/**
 * Plans the start-up work around the network: checks the network state at a fixed interval and,
 * when it changed, runs the immediate start-up job again.
 */
object WorkPlanner {

    /** The network state seen last. */
    @Volatile
    var networkState: Any? = null

    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private var intervalMillis = 0L
    private var started = false

    private val check = object : Runnable {
        override fun run() {
            val current: Any? = try {
                NetworkInfo.resolve(NetworkInfo.current())
            } catch (e: Exception) {
                networkState
            }
            if (current != networkState) {
                networkState = current
                WorkScheduler.schedule(ImmediateWorker::class.java, 0L)
            }
            handler.postDelayed(this, intervalMillis)
        }
    }

    /** Starts the checks, one every [intervalSeconds] seconds; later calls do nothing. */
    @JvmStatic
    fun start(intervalSeconds: Long) {
        synchronized(this) {
            if (started) return
            started = true
            intervalMillis = TimeUnit.SECONDS.toMillis(intervalSeconds.coerceAtLeast(1L))
        }
        handler.postDelayed(check, intervalMillis)
    }
}
