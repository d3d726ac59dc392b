package androidx.appcompat.widget.refresh.recycler

import app.adapter.delegate.ItemAdapter

/**
 * The multi-type adapter of a list that refreshes and loads more: a refresh replaces its items ([setList]),
 * a loaded page is added after them ([addList]).
 */
open class XMultiTypeAdapter : ItemAdapter() {

    /** The items the list shows now. */
    val realList: List<Any>
        get() = items

    /** Shows [list] in place of the items. */
    fun setList(list: List<Any>) {
        items = ArrayList(list)
        notifyDataSetChanged()
    }

    /** Adds [list] after the items. */
    fun addList(list: List<Any>) {
        if (list.isEmpty()) return
        val start = items.size
        items = ArrayList<Any>(items).apply { addAll(list) }
        notifyItemRangeInserted(start, list.size)
    }
}
