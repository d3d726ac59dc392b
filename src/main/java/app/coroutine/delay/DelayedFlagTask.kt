/*
 * Suspending function object that yields true only after a fixed pause.
 */
package app.coroutine.delay

import kotlinx.coroutines.delay

internal class DelayedFlagTask : suspend () -> Boolean {

    /**
     * 先延迟 700 毫秒，再返回 true。
     */
    override suspend fun invoke(): Boolean {
        // Suspends without blocking the thread; if cancelled, throws CancellationException instead
        // of returning.
        delay(700)
        return true
    }
}
