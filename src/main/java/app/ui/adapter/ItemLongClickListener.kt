/*
 * Forwards a long press on an ItemAdapter row to the host's longClickListener, with the row
 * position and its GeoAddress item, and reports the press as consumed (true) when no listener is
 * set.
 */
package app.ui.adapter

import android.view.View
import app.geo.model.address.GeoAddress

class ItemLongClickListener(val host: ItemAdapter, val viewHolder: ItemAdapter.ItemViewHolder) :
    View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        val longClickListener = host.longClickListener ?: return true
        val position = viewHolder.layoutPosition
        val geoAddress = host.adapter.items[position] as GeoAddress
        return longClickListener.onItemLongClick(v!!, position, geoAddress)
    }
}
