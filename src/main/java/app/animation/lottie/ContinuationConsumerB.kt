package app.animation.lottie

import app.countdown.LogUtils
import app.media.model2.ResultConsumer
import com.owh.r.StringDecoder
import kotlin.coroutines.Continuation

class ContinuationConsumerB(private val continuation: Continuation<Boolean>) : ResultConsumer<Any?> {
    override fun accept(value: Any?) {
        val b = value as Boolean
        LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 249), StringDecoder.decode(byteArrayOf(), 35) + b)
        continuation.resumeWith(Result.success(b))
    }
}
