package app.adapter.delegate

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One kind of item of a multi-type list: makes the view holders for its items and binds an item to one.
 */
abstract class AdapterHost<T : Any?, VH : RecyclerView.ViewHolder> {

	abstract fun onCreateViewHolder(context: Context, parent: ViewGroup): VH

	abstract fun onBindViewHolder(holder: VH, item: T)
}
