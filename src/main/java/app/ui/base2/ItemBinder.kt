package app.ui.base2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterHost

/**
 * One kind of item of an [app.adapter.delegate.ItemAdapter] list, with click and long-click listeners for its items.
 */
abstract class ItemBinder<T, VH : RecyclerView.ViewHolder> : AdapterHost<T, VH>() {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, item: Any)
    }

    var onItemClickListener: OnItemClickListener? = null

    interface OnItemLongClickListener {
        fun onItemLongClick(view: View, position: Int, item: Any): Boolean
    }

    var longClickListener: OnItemLongClickListener? = null

    /** An item picked in a list (a click on it); true when it is handled. */
    interface SelectListener {
        fun onSelect(view: View, position: Int, data: Any): Boolean
    }

    abstract fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): VH

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): VH =
        onCreateViewHolder(LayoutInflater.from(context), parent)
}
