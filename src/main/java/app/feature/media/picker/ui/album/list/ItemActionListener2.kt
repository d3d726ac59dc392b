/*
 * Item click handler that switches SelectableListFragment to its alternate adapter and shows its
 * placeholder, whichever item was clicked.
 */
package app.feature.media.picker.ui.album.list

import android.view.View
import app.ui.base2.ItemBinder
import app.geo.model.address.GeoAddress

class ItemActionListener2(val target: SelectableListFragment) : ItemBinder.OnItemClickListener {
    override fun onItemClick(view: View, position: Int, data: Any) {
        // This throws if the item is not a GeoAddress.
        data as GeoAddress
        SelectableListFragment.INITIAL_INDEX
        target.switchAdapter(true)
        target.setPlaceholderVisible(true)
    }
}
