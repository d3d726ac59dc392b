/*
 * Logs the listener of each typed event and lets only listener ordinals 2 and 7 through, sending
 * true to the target. Other events are ignored.
 */
package app.permission.rx

import app.ads.model.TypedEvent
import app.media.model2.ResultConsumer
import com.owh.r.StringDecoder

internal class StatusGate(private val target: ResultConsumer<Any?>) : ResultConsumer<Any?> {

    override fun accept(t: Any?) {
        // This cast is non-null, so a null input throws instead of being ignored.
        val event = t as TypedEvent<*>
        AlertSheet.instance.permissionHelper.logWarn(StringDecoder.decode(byteArrayOf(), 141) + event.listener)
        // Matching by ordinal ties this check to the order of the enum's entries, so reordering
        // them changes which events pass.
        when (event.listener.ordinal) {
            2,
            7 -> target.accept(true)
            else -> {}
        }
    }
}
