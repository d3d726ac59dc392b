package app.animation.lottie

import com.owh.r.StringDecoder as StringCodec
import app.countdown.LogUtils
import app.media.model2.ResultConsumer
import kotlin.coroutines.Continuation

class ContinuationConsumerA(private val continuation: Continuation<Boolean>) : ResultConsumer<Any?> {
    override fun accept(value: Any?) {
        val b = value as Boolean
        LogUtils.logInfo(StringCodec.decode(byteArrayOf(), 76), StringCodec.decode(byteArrayOf(), 120) + b)
        continuation.resumeWith(Result.success(b))
    }
}
