/*
 * Turns the dialog's font scale hint into one of four stored text values and saves it as the
 * user's choice. Mode 0 writes the value and a second fixed pair through putCacheValue, and any
 * other mode writes them through putSessionValue. Then it copies the hint into savedFontLevel and
 * closes the dialog.
 */
package app.fontscale.dialog

import android.view.View
import app.storage.prefs.PrefsWriter
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

class ChoiceClickListener(val dialog: FontScaleDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        // Hints 0, 1 and 2 each pick their own value, and any other hint (negative or above 2)
        // falls to the else branch.
        val glversion = when (dialog.fontScaleHint) {
            0 -> StringDecoder.decode(byteArrayOf(), 116)
            1 -> StringDecoder.decode(byteArrayOf(), 103)
            2 -> TextDecoder.decode(byteArrayOf(), 88)
            else -> TextDecoder.decode(byteArrayOf(), 184)
        }
        if(dialog.mode == 0){
            PrefsWriter.putCacheValue(StringDecoder.decode(byteArrayOf(), 249), glversion)
            PrefsWriter.putCacheValue(TextDecoder.decode(byteArrayOf(), 186), StringDecoder.decode(byteArrayOf(), 212))
        }else{
            PrefsWriter.putSessionValue(StringDecoder.decode(byteArrayOf(), 118), glversion)
            PrefsWriter.putSessionValue(TextDecoder.decode(byteArrayOf(), 201), StringDecoder.decode(byteArrayOf(), 66))
        }
        // This runs only after both writes have finished, so savedFontLevel changes only once the
        // choice has been stored.
        dialog.savedFontLevel = dialog.fontScaleHint
        dialog.dismissAllowingStateLoss()
    }
}
