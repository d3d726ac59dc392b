package app.ui.ads.flow

import app.media.model2.ResultConsumer
import app.countdown.LogUtils
import app.strings.codec.text.impl.TextDecoder
import com.guard.strings.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ContinuationConsumer(val continuation: Continuation<Boolean?>) : ResultConsumer<Boolean?> {
    override fun accept(suppressed: Boolean?) {
        LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 60), TextDecoder.decode(byteArrayOf(), 176) + suppressed)
        continuation.resume(suppressed)
    }
}
