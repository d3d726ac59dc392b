/*
 * Handles clicks on a detail row and can be used as a (View) -> Unit lambda. It reports the row's
 * position and GeoAddress item to the adapter's item-click listener, or does nothing when none is
 * set.
 */
package app.ui.adapter

import android.view.View
import app.geo.model.address.GeoAddress

class ItemClickLambda(
    private val adapter: DetailItemAdapter,
    private val holder: DetailItemAdapter.DetailViewHolder
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val clicker = adapter.onItemClickListener
        if (null != clicker) {
            val position = holder.layoutPosition
            clicker.onItemClick(view, position, adapter.adapter.items[position] as GeoAddress)
        }
    }

}
