/*
 * Bridges a callback-style ResultConsumer into a suspended coroutine: the received Boolean, which
 * may be null, is logged and then resumes the wrapped continuation.
 */
package app.ui.ads.flow

import app.media.model2.ResultConsumer
import app.countdown.LogUtils
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ContinuationConsumer(val continuation: Continuation<Boolean?>) : ResultConsumer<Boolean?> {
    override fun accept(suppressed: Boolean?) {
        LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 60), TextDecoder.decode(byteArrayOf(), 176) + suppressed)
        continuation.resume(suppressed)
    }
}
