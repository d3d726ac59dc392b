/*
 * Keeps the dialog's three size buttons and its preview, and in mode 0 the font scale manager, in
 * step with the seek bar position; only user-driven moves send a channel message.
 */
package app.fontscale.dialog

import android.widget.SeekBar
import androidx.appcompat.widget.fontscale.FontScaleManager
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

/**
 * SeekBar listener that drives the live preview and syncs the font scale manager when enabled.
 */
class FontSeekBarListener(
  private val dialogState: FontScaleDialog,
) : SeekBar.OnSeekBarChangeListener {

  /**
   * All three buttons are cleared first so at most one stays selected; a progress outside 0 to 2
   * leaves none selected but still updates the preview.
   */
  override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
    dialogState.binding.fontSmall.isSelected = false
    dialogState.binding.fontMedium.isSelected = false
    dialogState.binding.fontLarge.isSelected = false

    if (progress == 0) {
      dialogState.binding.fontSmall.isSelected = true
      if (fromUser) {
        ReportSender.channel().send(
          TextDecoder.decode(byteArrayOf(), 126),
        )
      }
    } else if (progress == 1) {
      dialogState.binding.fontMedium.isSelected = true
      if (fromUser) {
        ReportSender.channel().send(
          StringDecoder.decode(byteArrayOf(), 181),
        )
      }
    } else if (progress == 2) {
      dialogState.binding.fontLarge.isSelected = true
      if (fromUser) {
        ReportSender.channel().send(
          TextDecoder.decode(byteArrayOf(), 115),
        )
      }
    }

    dialogState.fontScaleHint = progress
    dialogState.previewModel.setTextFontScale(dialogState.fontScaleHint)

    // In mode 0 the level is applied at once, while other modes change only the preview.
    if (dialogState.mode == 0) {
      FontScaleManager.getInstance().setFontLevel(progress)
    }
  }

  override fun onStartTrackingTouch(bar: SeekBar?) = Unit

  override fun onStopTrackingTouch(bar: SeekBar?) = Unit
}
