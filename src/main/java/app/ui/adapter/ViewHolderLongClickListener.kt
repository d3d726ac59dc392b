/*
 * Forwards a long press on a content row to the adapter's long-click listener, along with the
 * row's position and ItemWrapper item. It returns true on every path, so the event is always
 * consumed.
 */
package app.ui.adapter

import android.view.View
import android.view.View.OnLongClickListener
import androidx.recyclerview.widget.RecyclerView

class ViewHolderLongClickListener(
    private val holder: ContentItemAdapter.ContentViewHolder,
    private val adapter: ContentItemAdapter
) : OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        // Rows that have no adapter position are skipped, such as one removed while the event was
        // pending, so the item lookup never runs for them.
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            adapter.longClickListener?.let { clicker ->
                val position = holder.layoutPosition
                val item = adapter.adapter.items[position] as ItemWrapper
                clicker.onItemLongClick(
                    view,
                    position,
                    item
                )
            }
        }
        return true
    }

}
