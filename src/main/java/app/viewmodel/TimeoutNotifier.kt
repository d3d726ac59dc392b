package app.viewmodel

import app.media.model2.ResultConsumer
import kotlinx.coroutines.CoroutineScope

/**
 * Reports `true` to [listener] once 8 seconds have passed since [startTime].
 * Whatever part of that period is still left is awaited on [timer] first.
 */
class TimeoutNotifier(
    val startTime: Long,
    val listener: ResultConsumer<Boolean>,
    val timer: ListViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        /** Elapsed time, in milliseconds. */
        val elapsed = System.currentTimeMillis() - startTime

        if (elapsed > 8_000L) {
            // The period is already over.
            listener.accept(true)
            return
        } else {
            // Started 3,000 ms ago, this waits the remaining 5,000 ms; at exactly 8,000 ms elapsed
            // it passes zero.
            timer.awaitWithTimeout(8_000L - elapsed)

            // Both branches report true.
            listener.accept(true)
        }
    }
}
