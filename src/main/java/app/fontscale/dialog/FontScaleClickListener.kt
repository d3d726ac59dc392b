package app.fontscale.dialog

import android.view.View
import androidx.appcompat.widget.fontscale.FontScaleManager
import app.storage.prefs.PrefsWriter
import com.owh.r.StringDecoder

/**
 * Click listener that stores a value depending on the dialog mode, applies the font level and dismisses the dialog.
 */
class FontScaleClickListener(
  private val dialog: FontScaleDialog,
) : View.OnClickListener {

  override fun onClick(view: View?) {
    if (dialog.mode == 0) {
      PrefsWriter.putCacheValue(
        StringDecoder.decode(byteArrayOf(), 144),
        StringDecoder.decode(byteArrayOf(), 110),
      )
    } else {
      PrefsWriter.putSessionValue(
        StringDecoder.decode(byteArrayOf(), 55),
        StringDecoder.decode(byteArrayOf(), 221),
      )
    }

    if (dialog.mode == 1) {
      FontScaleManager.getInstance().setFontLevel(0)
    } else {
      FontScaleManager.getInstance().setFontLevel(dialog.savedFontLevel)
    }

    dialog.dismissAllowingStateLoss()
  }
}
