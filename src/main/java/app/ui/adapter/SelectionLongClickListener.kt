/*
 * Forwards a long press on a CardAdapter card to the host's longClickListener, with the card
 * position and its ItemWrapper item, and returns true when no listener is set.
 */
package app.ui.adapter

import android.view.View

class SelectionLongClickListener(
    val host: CardAdapter,
    val viewHolder: CardAdapter.CardViewHolder
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        val longClickListener = host.longClickListener ?: return true
        val position = viewHolder.layoutPosition
        val address = host.adapter.items[position] as ItemWrapper
        return longClickListener.onItemLongClick(v!!, position, address)
    }
}
