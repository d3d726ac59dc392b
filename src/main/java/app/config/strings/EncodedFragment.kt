/*
 * Configures a pager host with no animation and equal status-bar-height padding, then builds each
 * tab's page. For each tab it decodes an event name and a page name from byte arrays, sends the
 * event with the tab model's signature map, and returns an ItemFragment that holds a Handler2 for
 * that model.
 */
package app.config.strings

import androidx.fragment.app.Fragment
import app.binding.generated.EventForwarder
import app.fragment.pager.PagerHost
import app.fragment.pager.TabState
import app.fragment.strings.BaseFragment
import app.ui.base.DisplayUtil
import kotlin.text.Charsets

class EncodedFragment : BaseFragment() {

    override fun configure(o: PagerHost) {
        o.animated = false
        o.setPadding(
            DisplayUtil.getStatusBarHeight(), DisplayUtil.getStatusBarHeight(),
            DisplayUtil.getStatusBarHeight(), DisplayUtil.getStatusBarHeight()
        )
    }

    override fun createFragment(o: TabState): Fragment {
        val eventBytes = byteArrayOf(
            54, 105, 25, 118, 6, 115, 3, 92, 49, 94,
            48, 85, 44, 115, 31, 112, 20, 125, 19, 116
        )
        // Undo the chained XOR, last byte first, then the key on the first byte
        for (i in eventBytes.size - 1 downTo 1) {
            // Descending order matters: each byte is XORed with its predecessor while that
            // predecessor is still encoded, so going upward would use already-decoded bytes.
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        // The first byte has no predecessor, so it uses a fixed key instead.
        eventBytes[0] = (eventBytes[0].toInt() xor 116).toByte()
        val charset = Charsets.UTF_8
        // Shadows the parameter; one model feeds both the event payload and the handler.
        val o = o.toModel()
        EventForwarder.sendEvent(String(eventBytes, charset), o.toSignatureMap())
        val nameBytes = byteArrayOf(16, 113, 28, 121, 38, 75, 45, 87, 36)
        // Same decoding as above, with a different first-byte key.
        for (i in nameBytes.size - 1 downTo 1) {
            nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
        }
        nameBytes[0] = (nameBytes[0].toInt() xor 119).toByte()
        return ItemFragment.newInstance(String(nameBytes, charset), Handler2(o))
    }

    companion object {
        init {
            val bytes = byteArrayOf(7, 98, 6, 86, 55, 84, 63, 126, 26, 73, 61, 68, 40, 77)
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 85).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
}
