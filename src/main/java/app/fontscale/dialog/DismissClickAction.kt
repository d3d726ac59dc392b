package app.fontscale.dialog

import android.view.View
import app.storage.prefs.PrefsWriter
import com.owh.r.StringDecoder as TextDecoder

/**
 * Click action that runs the dialog's callback, stores a value and dismisses the dialog.
 */
class DismissClickAction(
  private val dialog: VideoDialog,
) : (View) -> Unit {

  override fun invoke(view: View) {
    dialog.onDismissCallback?.invoke()

    PrefsWriter.putSessionValue(
      TextDecoder.decode(byteArrayOf(), 187),
      TextDecoder.decode(byteArrayOf(), 248),
    )

    dialog.dismissAllowingStateLoss()
  }
}
