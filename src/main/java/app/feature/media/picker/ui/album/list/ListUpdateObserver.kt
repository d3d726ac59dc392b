package app.feature.media.picker.ui.album.list

import androidx.lifecycle.Observer

/**
 * Observer for list updates
 * Handles adapter state changes and data refresh
 *
 * @property fragment The SearchFragment that owns the UI components
 */
class ListUpdateObserver(private val fragment: SearchFragment) : Observer<List<Any>> {

  override fun onChanged(items: List<Any>) {
    fragment.secondaryAdapter.setItems(items)
    fragment.secondaryAdapter.notifyDataSetChanged()
  }
}
