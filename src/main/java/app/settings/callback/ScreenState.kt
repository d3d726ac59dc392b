/*
 * Immutable holder of a tag, a timeout in milliseconds, an enabled flag and a consumer that
 * receives a Boolean consumer.
 */
package app.settings.callback

import app.media.model2.ResultConsumer
import app.media.model2.ResultConsumer as ValueCallback2

data class ScreenState(
    val tag: String,
    val timeoutMillis: Long,
    val enabled: Boolean,
    val result: ResultConsumer<ValueCallback2<Boolean>>,
)
