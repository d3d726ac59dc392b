package app.feature.media.picker.ui.album.list

import androidx.lifecycle.Observer
import app.util.strings.appender.StringHelper as EncodedFlags

/**
 * Observer for boolean state changes
 * Finishes the activity when the observed value passes the flag check
 *
 * @property fragment The SearchFragment that owns the UI components
 */
class FinishOnTrueObserver(private val fragment: SearchFragment) : Observer<Boolean?> {

  override fun onChanged(value: Boolean?) {
    if (EncodedFlags.check(ByteArray(0), 80, value)) {
      fragment.requireActivity().finish()
    }
  }
}
