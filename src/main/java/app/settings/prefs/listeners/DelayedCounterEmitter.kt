/*
 * Waits two seconds, then reports the counter's value as read after the wait, not at call time.
 */
package app.settings.prefs.listeners

import app.media.model2.ResultConsumer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun emitDelayedCount(
    callback: ResultConsumer<Int>,
    counter: Ref.IntRef
) {
    delay(2000)
    callback.accept(counter.element)
}
