/*
 * Shows ItemModel entries in a RecyclerView through data binding and passes taps to a
 * caller-supplied ResultConsumer. The parent adapter creates each holder here, and
 * onBindViewHolder casts the holder and item and calls bind. bind stores the model in the binding,
 * attaches this holder as click listener and applies the bindings; a click then reads the model
 * back from the binding.
 */
package app.history.viewmodel

import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.InflatingDelegate
import app.callback.BindingViewHolder
import app.media.model2.ResultConsumer
import ui.binding.ItemBinding

class ItemAdapter constructor (
    val onItemClick: ResultConsumer<ItemModel>,
) : InflatingDelegate() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder
            = ItemViewHolder(DataBindingUtil.inflate<ItemBinding>(inflater, R.layout.yhn, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val viewHolder = holder as ItemViewHolder
        val model = item as ItemModel
        getPosition(viewHolder)
        viewHolder.bind(model)
    }

    inner class ItemViewHolder constructor(
        binding: ItemBinding,
    ) : BindingViewHolder(binding), View.OnClickListener {

        fun bind(item: ItemModel) {
            val itemBinding = binding as ItemBinding
            itemBinding.setItem(item)
            itemBinding.root.setOnClickListener(this)
            // Applies the new item at once, so a reused row does not show its previous text for a
            // frame.
            itemBinding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            // Uses whatever model bind last set, and reports nothing when none is bound.
            val model = (binding as ItemBinding).item ?: return
            onItemClick.accept(model)
        }

        override fun onResult(state: Any, flag: Int) {
            bind(state as ItemModel)
        }
    }
}
