/*
 * Forwards a long press on a detail row to the adapter's long-click listener, along with the row's
 * position and its GeoAddress item.
 */
package app.ui.adapter

import android.view.View
import android.view.View.OnLongClickListener
import app.geo.model.address.GeoAddress

class AdapterLongClickListener(
    private val adapter: DetailItemAdapter,
    private val holder: DetailItemAdapter.DetailViewHolder
) : OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        // With no listener set, the press is still reported as consumed.
        val clicker = adapter.longClickListener ?: return true
        val position = holder.layoutPosition
        val item = adapter.adapter.items[position] as GeoAddress
        return clicker.onItemLongClick(view, position, item)
    }

}
