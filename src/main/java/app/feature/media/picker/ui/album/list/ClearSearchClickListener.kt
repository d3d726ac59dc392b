package app.feature.media.picker.ui.album.list

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.item.SearchBinding
import com.owh.r.StringDecoder

/**
 * Click listener for clearing search input
 * Clears the search text and hides the soft keyboard when the clear button is clicked
 *
 * @property fragment The SearchFragment that owns the UI components
 */
class ClearSearchClickListener(private val fragment: SearchFragment) : View.OnClickListener {

  override fun onClick(view: View?) {
    (fragment.mBinding as SearchBinding).searchInput.setText("")
    val inputMethodManager = fragment.requireContext().getSystemService(StringDecoder.decode(ByteArray(0), 144)) as InputMethodManager?
    inputMethodManager?.hideSoftInputFromWindow(fragment.requireView().windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
  }
}
