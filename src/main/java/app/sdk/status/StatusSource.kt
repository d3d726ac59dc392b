package app.sdk.status

/**
 * A check that [ReschedulingWorker] runs in the background: the worker creates it by its class name (so it needs a
 * no-argument constructor), asks [checkAllowed], keeps the answer in [isActive] and, while [isReady], schedules the
 * next run after [getRetryDelay] seconds.
 */
abstract class StatusSource {

    /** The answer of the last [checkAllowed]. */
    var isActive = false

    /** Whether the check is to run again. */
    abstract val isReady: Boolean

    abstract fun checkAllowed(): Boolean

    /** The number of runs so far; [increment] counts this one. */
    abstract fun getRetryCount(increment: Boolean): Int

    /** The delay in seconds before run number [retryCount]. */
    abstract fun getRetryDelay(retryCount: Int): Long
}
