/*
 * Binds TabItem entries to the given row layout, building an ItemViewHolder for each inflated
 * view.
 */
package app.ui.home

import android.view.View
import app.ui.adapter2.BaseAdapter
import app.ui.holder.BaseViewHolder2

class ItemAdapter(itemLayout: Int) : BaseAdapter<TabItem>(itemLayout) {
    override fun onCreateHolder(view: View): BaseViewHolder2<TabItem> {
        return ItemViewHolder(view)
    }
}
