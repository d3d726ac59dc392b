/*
 * Turns a ResultConsumer callback into a coroutine resumption: accept casts the value to a
 * nullable Boolean, logs it, then resumes the continuation with it.
 */
package app.ui.ads.flow

import com.owh.r.StringDecoder as TextDecoder
import app.media.model2.ResultConsumer
import app.countdown.LogUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BooleanResumeCallbackA(val continuation: Continuation<Any?>) : ResultConsumer<Any?> {

    override fun accept(o: Any?) {
        // A non-Boolean value throws ClassCastException here, so the continuation is never
        // resumed.
        val result = o as Boolean?
        LogUtils.info(TextDecoder.decode(byteArrayOf(), 172), TextDecoder.decode(byteArrayOf(), 20) + result)
        continuation.resume(result)
    }
}
