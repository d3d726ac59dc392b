/*
 * On a click, writes a decoded key and value to session prefs when the dialog's mode is 1, or to
 * cache prefs otherwise, then zeroes the hint and dismisses the dialog.
 */
package app.fontscale.dialog

import android.view.View
import app.storage.prefs.PrefsWriter
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

class DialogButtonListener(private val dialog: FontScaleDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (dialog.mode == 1) {
            PrefsWriter.putSessionValue(TextDecoder.decode(byteArrayOf(), 215), TextDecoder.decode(byteArrayOf(), 2))
        } else {
            PrefsWriter.putCacheValue(TextDecoder.decode(byteArrayOf(), 1), StringDecoder.decode(byteArrayOf(), 5))
        }

        dialog.fontScaleHint = 0
        // Allowing state loss lets the dismiss go through even after the dialog's state has been
        // saved.
        dialog.dismissAllowingStateLoss()
    }
}
