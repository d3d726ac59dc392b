/*
 * Handles a click by launching an intent through the navigator of a linked session state, if there
 * is one, then rebuilding a string from a byte array, sending it through EventSender and finishing
 * the host activity.
 */
package app.ui.dialog4

import android.content.Intent
import android.net.Uri
import android.view.View
import app.core.data.account.session.store.SessionStore
import com.example.obf.internal.store.cache.headers.ReportSender as EventSender
import app.ui.common.nav.link.LinkedState
import com.owh.r.StringDecoder as StringCipher

class LinkClickListener(
        val fragment : HostFragment
)  : View.OnClickListener {

    override fun onClick(v : View) {
        val linked = SessionStore.session.currentState() as? LinkedState
        if (linked != null) {
            val navigator = linked.navigator()
            val context = fragment.requireContext()
            val intent = Intent()
            intent.data = Uri.parse(StringCipher.decode(byteArrayOf(), 23))
            navigator.launch(context, intent)
        }
        // Encoded message, decoded in place before sending
        val bytes = byteArrayOf(-102, -11, -123, -38, -72, -51, -71, -51, -94, -52, -109, -16, -100, -11, -106, -3)
        // Runs from the last index down, so each byte is XORed with its predecessor before that
        // predecessor is itself changed.
        for (i in 15 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // The first byte has no predecessor, so it is XORed with a fixed value instead.
        bytes[0] = (234 xor bytes[0].toInt()).toByte()
        EventSender.instance().send(String(bytes, Charsets.UTF_8))
        fragment.requireActivity().finish()
    }
}
