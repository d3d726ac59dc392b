/*
 * Lets a callback-based ResultConsumer deliver its result to a suspended coroutine: accept casts
 * the value to Boolean?, logs it and resumes with it.
 */
package app.ui.ads.flow

import com.owh.r.StringDecoder as TextDecoder
import app.media.model2.ResultConsumer
import app.countdown.LogUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BooleanResumeCallbackC(val continuation: Continuation<Any?>) : ResultConsumer<Any?> {

    override fun accept(o: Any?) {
        // Null is accepted and passed on; any non-Boolean value throws here instead of resuming.
        val result = o as Boolean?
        LogUtils.info(TextDecoder.decode(byteArrayOf(), 85), TextDecoder.decode(byteArrayOf(), 45) + result)
        continuation.resume(result)
    }
}
