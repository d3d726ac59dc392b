package app.feature.media.picker.ui.album.list

import androidx.lifecycle.Observer

/**
 * Observer for list adapter state changes
 * Handles list adapter updates and data set changes
 *
 * @property fragment The SearchFragment that owns the UI components
 */
class ListAdapterObserver(private val fragment: SearchFragment) : Observer<List<Any>> {

  override fun onChanged(listAdapter: List<Any>) {
    fragment.adapter.setItems(listAdapter)
    fragment.adapter.notifyDataSetChanged()
  }
}
