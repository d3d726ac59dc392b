/*
 * Handles a click by sending an event built from the host fragment's session params plus one extra
 * entry, then invoking the host's callback once and flushing session events.
 */
package app.ui.click.listener

import android.view.View
import app.binding.generated.EventForwarder
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import kotlin.text.Charsets

class ClickHandler(
    @JvmField val host: TextInfoFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = host
        // toMutableMap makes a new map, so adding the entry below leaves the session's params
        // unchanged.
        val properties = fragment.session().params().toMutableMap()
        properties[StringDecoder.decode(byteArrayOf(), 210)] = StringCipher.decode(byteArrayOf(), 208)
        val eventName = byteArrayOf(9, 86, 38, 73, 57, 76, 60, 99, 22, 101, 0, 95, 60, 80, 57, 90, 49)
        // Undo the chained XOR from the last byte down, then unmask the first byte
        for (i in 16 downTo 1) {
            eventName[i] = (eventName[i].toInt() xor eventName[i - 1].toInt()).toByte()
        }
        eventName[0] = (75 xor eventName[0].toInt()).toByte()
        EventForwarder.sendEvent(String(eventName, Charsets.UTF_8), properties)
        val callback = fragment.callback
        // Cleared before invoking, so a later click finds null and skips the callback.
        fragment.callback = null
        callback?.invoke(fragment, true, 1)
        fragment.session().events().flush()
    }
}
