package app.selection.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.parcel.ItemSelection
import app.cache.parcel.ItemState
import app.ui.base2.ItemBinder

/** A row of the section list: a section (its name) or one of its items (its label, checked when selected). */
class SectionRowBinder<T : Any> : ItemBinder<T, SectionRowBinder.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(layoutInflater.inflate(android.R.layout.simple_list_item_multiple_choice, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, item: T) {
        when (item) {
            is ItemState -> {
                holder.text.text = item.name
                (holder.text as? CheckedTextView)?.isChecked = item.visible
            }
            is ItemSelection -> {
                holder.text.text = item.source.label
                (holder.text as? CheckedTextView)?.isChecked = item.enabled
            }
        }
        holder.itemView.setOnClickListener { view ->
            val position = getPosition(holder)
            if (position != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(view, position, item)
        }
    }
}
