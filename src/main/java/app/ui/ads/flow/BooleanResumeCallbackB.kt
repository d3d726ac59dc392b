/*
 * Resumes a waiting coroutine with the value handed to accept, after casting it to a nullable
 * Boolean and logging it.
 */
package app.ui.ads.flow

import app.media.model2.ResultConsumer
import app.countdown.LogUtils
import com.owh.r.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BooleanResumeCallbackB(val continuation: Continuation<Any?>) : ResultConsumer<Any?> {

    override fun accept(o: Any?) {
        // Null passes the cast and resumes with null; any non-Boolean throws and leaves the
        // continuation suspended.
        val result = o as Boolean?
        LogUtils.info(StringDecoder.decode(byteArrayOf(), 255), StringDecoder.decode(byteArrayOf(), 200) + result)
        continuation.resume(result)
    }
}
