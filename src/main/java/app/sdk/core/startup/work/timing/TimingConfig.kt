package app.sdk.core.startup.work.timing

import app.sdk.core.startup.remote.RemoteConfig
import java.util.concurrent.TimeUnit

/**
 * Delays of the timed jobs, set in seconds by the remote configuration. A delay that is not
 * configured is -1, and its job is not scheduled.
 */
object TimingConfig {

    private const val KEY_FIRST_DELAY = "timing_first_delay"
    private const val KEY_SECOND_DELAY = "timing_second_delay"

    /** Delay of [FirstTimedWorker] in milliseconds, or -1. */
    @JvmStatic
    fun firstDelay(): Long = delay(KEY_FIRST_DELAY)

    /** Delay of [SecondTimedWorker] in milliseconds, or -1. */
    @JvmStatic
    fun secondDelay(): Long = delay(KEY_SECOND_DELAY)

    private fun delay(key: String): Long {
        val seconds = RemoteConfig.getLong(key, -1L)
        return if (seconds < 0L) -1L else TimeUnit.SECONDS.toMillis(seconds)
    }
}
