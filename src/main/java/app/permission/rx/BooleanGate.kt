/*
 * Passes a boolean result on to the wrapped consumer, but first marks privacy as agreed and writes
 * a log line when StringHelper.check accepts the value.
 */
package app.permission.rx

import app.media.model2.ResultConsumer
import app.sdk.core.startup.privacy.PrivacyState
import app.util.strings.appender.StringHelper
import com.owh.r.StringDecoder

internal class BooleanGate(private val target: ResultConsumer<Any?>) : ResultConsumer<Any?> {

    override fun accept(t: Any?) {
        // The nullable cast lets a null result through, so null still reaches the target.
        val value = t as Boolean?
        if (StringHelper.check(byteArrayOf(), 197, value)) {
            val text = StringDecoder.decode(byteArrayOf(), 253)
            val tag = StringDecoder.decode(byteArrayOf(), 43)
            StringHelper.call(byteArrayOf(), 169, tag, text)
            PrivacyState.setAgreed(true)
        }
        // This runs whether or not the check passed, so the target gets every value it is given.
        target.accept(value)
    }
}
