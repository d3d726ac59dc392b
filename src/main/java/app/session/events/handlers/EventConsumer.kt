/*
 * Reacts to typed events by the ordinal of their listener, pairing a decoded message with the host
 * view model's current label and passing both to StringAppender, either as an error or as a toast.
 */
package app.session.events.handlers

import app.ads.model.TypedEvent
import app.media.model2.ResultConsumer
import app.util.StringUtils
import com.owh.r.StringDecoder as TextDecoder

class EventConsumer(val host: OverlayFragment) : ResultConsumer<TypedEvent<*>>  {

    override fun accept(`object`: TypedEvent<*>) {
        var evt :   TypedEvent<*> = `object`

        // Only the event kinds at ordinals 3 and 4 report the current label; all others are ignored
        when (evt.listener.ordinal) {
            3 -> {
                val message = TextDecoder.decode(byteArrayOf(), 53)
                // The label is read from view model state each time an event arrives, so it
                // reflects the state at dispatch.
                val label = host.getViewModel().state().label
                StringUtils.StringAppender.ShowError(byteArrayOf(), 193, message, label)
            }
            4 -> {
                val message = TextDecoder.decode(byteArrayOf(), 157)
                val label = host.getViewModel().state().label
                // Same steps as the ordinal 3 branch, except that the pair goes to ShowToast
                // instead of ShowError.
                StringUtils.StringAppender.ShowToast(byteArrayOf(), 63, message, label)
            }
        }
    }
}
