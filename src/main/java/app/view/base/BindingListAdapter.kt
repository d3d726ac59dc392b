/*
 * Adapter delegate that binds items through BindingViewHolder. Each holder binds its view with
 * DataBindingUtil when it is built, and onBindViewHolder passes the item to bindData and then
 * flushes the bindings.
 */
package app.view.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.InflatingDelegate

abstract class BindingListAdapter<T> : InflatingDelegate() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder.let {
            // Any holder that is not a BindingViewHolder throws ClassCastException here.
            val bindingViewHolder = it as BindingViewHolder<*>
            bindingViewHolder.bindData(item)
            // Pending bindings are applied now rather than on the next frame, so the row is
            // measured with the new data.
            bindingViewHolder.binding.executePendingBindings()
        }
    }

    abstract class BindingViewHolder<DB : ViewDataBinding> : RecyclerView.ViewHolder {

        val binding: DB

        constructor(view: View) : super(view) {
            // If bind returns null, the !! makes holder construction fail with an exception.
            binding = DataBindingUtil.bind(view)!!
        }

        abstract fun bindData(item: Any)
    }
}
