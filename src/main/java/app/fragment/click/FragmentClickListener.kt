/*
 * On a click, takes and clears the host's callback, adds one entry to a copy of the view model's
 * event parameters, and passes both the decoded name and that map to EventForwarder.sendEvent
 * before invoking the saved callback with true and false.
 */
package app.fragment.click

import android.view.View
import app.binding.generated.EventForwarder
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

class FragmentClickListener(@JvmField val host: IntroFragment) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val callback = host.callback
        // Clearing first means a repeat click, before a new callback is set, still sends the event
        // but invokes nothing.
        host.callback = null
        val eventParameters = host.viewModel.eventParameters().toMutableMap().apply {
            this[StringDecoder.decode(byteArrayOf(), 155)] =
                TextDecoder.decode(byteArrayOf(), 60)
        }
        val eventNameBytes = byteArrayOf(9, 86, 38, 73, 57, 76, 60, 99, 22, 101, 0, 95, 60, 80, 57, 90, 49)
        // Each byte is chained to the one before it; the first byte has its own key.
        for (index in eventNameBytes.size - 1 downTo 1) {
            eventNameBytes[index] = (eventNameBytes[index].toInt() xor eventNameBytes[index - 1].toInt()).toByte()
        }
        eventNameBytes[0] = (75 xor eventNameBytes[0].toInt()).toByte()
        EventForwarder.sendEvent(
            String(eventNameBytes, Charsets.UTF_8),
            eventParameters)
        callback?.invoke(host, true, false)
    }
}
