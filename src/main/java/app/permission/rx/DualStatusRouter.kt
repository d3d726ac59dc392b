/*
 * Logs a Severity status and routes it. PRIMARY sends true to the target and SECONDARY sends true
 * to the fallback. Any other value, including null, is only logged and then dropped.
 */
package app.permission.rx

import app.media.model2.ResultConsumer
import app.session.state.Severity
import com.owh.r.StringDecoder

internal class DualStatusRouter(
    private val target: ResultConsumer<Any?>,
    private val fallback: ResultConsumer<Any?>,
) : ResultConsumer<Any?> {

    override fun accept(t: Any?) {
        val status = t as Severity?
        AlertSheet.instance.permissionHelper.logWarn(
            StringDecoder.decode(byteArrayOf(), 144) + status)
        when (status) {
            Severity.PRIMARY -> target.accept(true)
            Severity.SECONDARY -> fallback.accept(true)
            else -> {}
        }
    }
}
