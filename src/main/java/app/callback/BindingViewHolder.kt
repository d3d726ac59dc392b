package app.callback

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<Data, Binding : ViewDataBinding>(@JvmField val binding: Binding) :
    RecyclerView.ViewHolder(
        binding.root
    ), ResultCallback<Data?> {
    open val context: Context
        get() {
            return itemView.context
        }
}
