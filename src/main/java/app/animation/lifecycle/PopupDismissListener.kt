/*
 * On popup dismissal, decodes a chained-XOR byte array into a message, logs it under a decrypted
 * tag, then schedules DismissedViewRunnable on the anchor view.
 */
package app.animation.lifecycle

import android.widget.ImageView
import android.widget.PopupWindow
import app.devicecheck.common.util.AppLog2 as Logger
import app.util.crypt.StringCipher

class PopupDismissListener(
    val anchorView: ImageView
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        val view = anchorView
        val tag = StringCipher.decrypt(byteArrayOf(), 109)
        val bytes = byteArrayOf(
            43, 74, 56, 92, 15, 108, 30, 123, 30, 112,
            80, 63, 81, 21, 124, 15, 98, 11, 120, 11,
            49, 17, 124, 47, 74, 62, 74, 35, 77, 42,
            89, 9, 102, 22
        )
        // Undo the chained XOR from the last byte down, then unmask the first byte
        for (i in 33 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // The first byte has no predecessor, so a fixed value unmasks it.
        bytes[0] = (72 xor bytes[0].toInt()).toByte()
        Logger.log(tag, String(bytes, Charsets.UTF_8))
        // Runs 200 ms later on the view's UI thread, outside this callback.
        view.postDelayed(DismissedViewRunnable(view), 200L)
    }

}
