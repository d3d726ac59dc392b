package app.adapter.delegate

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One kind of item of a multi-type list: makes the view holders for its items and binds an item to one.
 */
abstract class AdapterHost<T : Any?, VH : RecyclerView.ViewHolder> {

	/** The list adapter this host is registered with (set by [ItemAdapter] on registration). */
	lateinit var adapter: ItemAdapter

	abstract fun onCreateViewHolder(context: Context, parent: ViewGroup): VH

	abstract fun onBindViewHolder(holder: VH, item: T)

	/** The position in the list of the item that [holder] shows. */
	fun getPosition(holder: RecyclerView.ViewHolder): Int = holder.adapterPosition
}
