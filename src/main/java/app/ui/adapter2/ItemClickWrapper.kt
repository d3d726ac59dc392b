/*
 * Relays a click on a holder's view to the listener, with the delegate's adapter.
 */
package app.ui.adapter2

import android.view.View
import app.ui.adapter.ItemChildClickListener
import app.ui.holder.BaseViewHolder2

class ItemClickWrapper<T, VH : BaseViewHolder2<T>>(private val listener : ItemChildClickListener, private val adapter : BaseListAdapter<T, VH>, private val holder : BaseViewHolder2<T>) : View.OnClickListener {

    override fun onClick(view: View) {
        // Position is read per click, following later moves.
        listener.onItemChildClick(adapter.adapter, view, holder.adapterPosition)
    }
}
