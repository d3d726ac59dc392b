package app.animation.lottie

import com.owh.r.StringDecoder as StringCodec
import app.countdown.LogUtils
import app.media.model2.ResultConsumer
import com.owh.r.StringDecoder
import kotlin.coroutines.Continuation

class ContinuationConsumerC(private val continuation: Continuation<Boolean>) : ResultConsumer<Any?> {
    override fun accept(value: Any?) {
        val b = value as Boolean
        LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 75), StringCodec.decode(byteArrayOf(), 53) + b)
        continuation.resumeWith(Result.success(b))
    }
}
