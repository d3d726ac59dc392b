/*
 * Handles clicks on an image: when the controller reports it is active, it logs a message, applies
 * state with arguments 2 and 0, and disables the view; otherwise it only logs a different message.
 * On both paths, the controller's onClicked is called last, after any state change.
 */
package app.animation.lifecycle

import android.view.View
import android.widget.ImageView
import app.swipe.listener.ClickableItem
import app.devicecheck.common.util.AppLog2 as Logger
import com.owh.r.StringDecoder

class ImageClickListener(val imageController: ClickableItem, val imageView: ImageView): View.OnClickListener {

    override fun onClick(view: View?) {
        val controller = imageController
        val image = imageView
        if (controller.isActive()) {
            val activeTag = StringDecoder.decode(byteArrayOf(), 2)
            val activeMessage = byteArrayOf(
                -49, -82, -36, -72, -21, -120, -6, -97, -6, -108, -76, -25, -126, -10,
                -126, -21, -123, -30, -111, -63, -82, -34, -2, -115, -27, -118, -3
            )
            // each byte is chained to the one before it
            activeMessage[0] = (activeMessage[0].toInt() xor 172).toByte()
            // Runs from the last index down, so each byte is XORed with its predecessor while that
            // predecessor still holds its stored value; an ascending loop would use
            // already-restored bytes and give different text.
            for (i in 26 downTo 1) {
                activeMessage[i] = (activeMessage[i].toInt() xor activeMessage[i - 1].toInt()).toByte()
            }
            Logger.log(activeTag, String(activeMessage, Charsets.UTF_8))
            controller.applyState(image, 2, 0)
            // A disabled view does not turn later touches into clicks.
            image.isEnabled = false
        } else {
            val inactiveTag = StringDecoder.decode(byteArrayOf(), 36)
            val inactiveMessage = byteArrayOf(
                59, 90, 40, 76, 31, 124, 14, 107, 14, 96, 64, 19, 118, 2, 118,
                31, 113, 22, 101, 53, 90, 42, 10, 110, 7, 116, 25, 112, 3, 112
            )
            // each byte is chained to the one before it
            inactiveMessage[0] = (inactiveMessage[0].toInt() xor 88).toByte()
            // Same descending order as above, over 30 bytes, so index 29 is the last.
            for (i in 29 downTo 1) {
                inactiveMessage[i] = (inactiveMessage[i].toInt() xor inactiveMessage[i - 1].toInt()).toByte()
            }
            Logger.log(inactiveTag, String(inactiveMessage, Charsets.UTF_8))
        }
        // Runs on both paths, after the view has been disabled in the active case.
        controller.onClicked()
    }
}
