package app.callback

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder(@JvmField val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(
        binding.root
    ), ResultCallback<Any?> {
    open val context: Context
        get() {
            return itemView.context
        }

    /** A new [state] for the shown item; [flag] says which part changed. */
    open fun onResult(state: Any, flag: Int) {}
}
