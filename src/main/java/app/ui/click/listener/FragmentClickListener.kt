/*
 * Handles a click by sending one event built from the host's parameters plus one added entry, then
 * calling the host's callback and clearing it, so the callback runs at most once across clicks.
 */
package app.ui.click.listener

import android.view.View

import app.binding.generated.EventForwarder
import com.owh.r.StringDecoder as ByteStringDecoder

import kotlin.text.Charsets

class FragmentClickListener(val host: HostFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val cb = host.callback
        // Copies into a new mutable map so the added entry does not change the host's own
        // parameters.
        val params = host.params.asMap().toMutableMap()

        params[ByteStringDecoder.decode(byteArrayOf(), 33)] = ByteStringDecoder.decode(byteArrayOf(), 11)
        // Event name is stored XOR-chained and decoded in place
        val nameBytes = byteArrayOf(9, 86, 38, 73, 57, 76, 60, 99, 22, 101, 0, 95, 60, 80, 57, 90, 49)
        // Runs from the end down so each byte is XORed with its predecessor before that
        // predecessor is itself changed.
        for (i in 16 downTo 1) {
            nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
        }
        nameBytes[0] = (75 xor nameBytes[0].toInt()).toByte()
        EventForwarder.sendEvent(String(nameBytes, Charsets.UTF_8), params)

        // Uses the callback read at the start, then clears it so later clicks only send the event.
        cb?.invoke(host, true, 2)
        host.callback = null
    }
}
