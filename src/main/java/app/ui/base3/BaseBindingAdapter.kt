/*
 * Item binder for data-binding rows: binding a row casts its holder to BindingViewHolder, lets it
 * fill its binding, then flushes pending bindings at once.
 */
package app.ui.base3

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBindingAdapter<T> : app.ui.base2.ItemBinder<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        with(holder as BindingViewHolder) {
            bindData(item)
            binding.executePendingBindings()
        }
    }

    abstract class BindingViewHolder(root: View) : RecyclerView.ViewHolder(root) {

        /**
         * Binds the existing row view; the !! throws if the root layout has no data binding.
         */
        val binding: ViewDataBinding = DataBindingUtil.bind(root)!!

        /** [binding] as the caller's binding class. */
        @Suppress("UNCHECKED_CAST")
        fun <B : ViewDataBinding> binding(): B = binding as B

        abstract fun bindData(data: Any?)
    }
}
