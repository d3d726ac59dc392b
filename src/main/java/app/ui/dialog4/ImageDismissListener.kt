package app.ui.dialog4

import android.widget.ImageView
import android.widget.PopupWindow
import app.init.callback.store.PrefStore

class ImageDismissListener(val imageView: ImageView) :PopupWindow.OnDismissListener{

    override fun onDismiss() {
        val view = imageView
        val logger = PrefStore.logger()
        val bytes = byteArrayOf(
            86, 55, 67, 55, 82, 32, 89, 26, 114, 19, 97, 6, 99, 48, 83, 33, 68, 33, 79, 111, 0, 110,
            42, 67, 48, 93, 52, 71, 52, 14, 46, 67, 16, 117, 1, 117, 28, 114, 21, 102, 54, 89, 41
        )
        // Decodes the message in place: each byte is xor-chained with the one before it, the first one with a fixed key
        var index = 42
        // Runs from the last byte down, so each byte is xored with its still-encoded predecessor;
        // byte 0 is left for after the loop.
        while (true) {
            val prev = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[prev].toInt()).toByte()
            if (1 > prev) break
            index = prev
        }
        bytes[0] = (52 xor bytes[0].toInt()).toByte()
        logger.logDebug("", String(bytes, Charsets.UTF_8))
        // ViewEnabler is posted to run 200 ms after dismissal rather than at once.
        view.postDelayed(ViewEnabler(view), 200L)
    }
}
