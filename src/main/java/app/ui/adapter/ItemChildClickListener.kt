package app.ui.adapter

import android.view.View
import app.adapter.delegate.ItemAdapter

/** Clicks on a list's items (or on views inside them); a click on the item itself ends in [onItemClick]. */
interface ItemChildClickListener {

    fun onItemChildClick(adapter: ItemAdapter, view: View, position: Int) = onItemClick(adapter, view, position)

    fun onItemClick(adapter: ItemAdapter, view: View, position: Int) {}
}
