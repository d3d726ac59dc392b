/*
 * Sends a row click to the ItemAdapter's onItemClickListener with the view, the holder's current
 * layout position and the RecycledItem found there.
 */
package app.ui.cards

import android.view.View
import app.recycle.model.RecycledItem

class ItemClickListener(val recyclerView: ItemAdapter, val holder: ItemAdapter.ItemViewHolder) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        recyclerView.onItemClickListener?.onItemClick(
            view!!,
            holder.layoutPosition,
            recyclerView.adapter.items[holder.layoutPosition] as RecycledItem
        )
    }
    
}
