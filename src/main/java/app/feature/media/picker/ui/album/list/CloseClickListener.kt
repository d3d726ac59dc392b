package app.feature.media.picker.ui.album.list

import android.view.View

/**
 * Click listener for closing the list fragment
 * Handles closing the activity when the close button is clicked
 *
 * @property fragment The SelectableListFragment that owns the UI components
 */
class CloseClickListener(private val fragment: SelectableListFragment) : View.OnClickListener {

  override fun onClick(view: View?) {
    fragment.activity?.finish()
  }
}
