package app.feature.media.picker.ui.album.list

import android.view.View
import app.base.ui.adapter.listener.ItemClickListener
import app.geo.model.address.GeoAddress

/**
 * Handler for item click events in list adapter
 * Handles item click interactions for GeoAddress items
 *
 * @property fragment The SelectableListFragment that owns the UI components
 */
class ItemClickHandler(private val fragment: SelectableListFragment) : ItemClickListener<GeoAddress> {

  override fun onItemClick(view: View, position: Int, item: GeoAddress): Boolean {

    fragment.switchAdapter(true)
    return true
  }
}
