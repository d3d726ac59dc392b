/*
 * On click, dismisses the item, logs a message rebuilt from a byte table, then opens a two-button
 * dialog whose positive choice gets a DialogClickListener bound to the fragment and whose negative
 * choice goes to the shared ConfirmClickListener instance.
 */
package app.animation.lifecycle

import android.sample.app.R
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.owh.r.StringDecoder
import app.logging.Logger as EventLogger
import app.swipe.listener.ClickableItem

class ConfirmDialogClickListener(@JvmField val item: ClickableItem, @JvmField val holder: SplashAnimationFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        item.dismiss()

        val message = byteArrayOf(
            5, 100, 22, 114, 33, 66, 48, 85, 48, 94,
            126, 29, 113, 24, 123, 16, 83, 63, 80, 35,
            70, 5, 100, 22, 114, 33, 66, 48, 85, 48,
            94
        )
        // Each byte is XOR-chained to the one before it; the first one uses a fixed key
        val first = message[0]
        // Walks backward so each byte is combined with its neighbour's stored value before that
        // neighbour is itself rewritten; a forward pass would chain onto bytes already changed.
        for (i in 30 downTo 1) {
            message[i] = (message[i].toInt() xor message[i - 1].toInt()).toByte()
        }
        message[0] = (102 xor first.toInt()).toByte()
        EventLogger.log(StringDecoder.decode(byteArrayOf(), 98), String(message, Charsets.UTF_8))

        // requireContext throws if the fragment is no longer attached, so a click arriving after
        // detach fails here, after the item is dismissed and the message is logged.
        AlertDialog.Builder(holder.requireContext(), R.style.ConfirmDialogTheme)
            .setTitle(StringDecoder.decode(byteArrayOf(), 113))
            .setMessage(StringDecoder.decode(byteArrayOf(), 64))
            .setPositiveButton(StringDecoder.decode(byteArrayOf(), 169), DialogClickListener(holder))
            .setNegativeButton(StringDecoder.decode(byteArrayOf(), 234), ConfirmClickListener.INSTANCE)
            .show()
    }
}
