package app.feature.media.picker.ui.album.list

import android.view.View
import app.base.ui.adapter.listener.ItemClickListener
import app.ui.adapter.ItemWrapper

/**
 * Handler for item selection in list adapter
 * Handles item click interactions for ItemWrapper items
 *
 * @property fragment The SelectableListFragment that owns the UI components
 */
class ItemSelectHandler(private val fragment: SelectableListFragment) : ItemClickListener<ItemWrapper> {

  override fun onItemClick(view: View, position: Int, item: ItemWrapper): Boolean {
    fragment.switchAdapter(true)
    fragment.setPlaceholderVisible(true)
    return true
  }
}
