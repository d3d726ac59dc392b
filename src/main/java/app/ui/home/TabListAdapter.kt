package app.ui.home

import android.project.app.R
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The rows of the index page ([ItemListFragment]): its [items], each shown by an [ItemAdapter] row (item_scan_tab). */
class TabListAdapter(val items: MutableList<TabItem> = mutableListOf()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val rows = ItemAdapter(R.layout.item_scan_tab)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        rows.onCreateViewHolder(parent.context, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        rows.onBindViewHolder(holder, items[position])
}
