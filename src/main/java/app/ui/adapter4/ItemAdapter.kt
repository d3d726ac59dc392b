/*
 * Binds TypedSelection items to rows inflated from one layout, filling an icon and three text
 * views from each item's payload. Clicks on the whole row and on the selection view both report to
 * the adapter's onItemClickListener with the current layout position and the item at that
 * position.
 */
package app.ui.adapter4

import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sdk.video.core.base.api.ImageLoader
import app.permission.rx.ViewClicks
import app.selection.model.TypedSelection
import app.ui.base3.BaseBindingAdapter
import app.ui.binding3.ItemViewBinding

class ItemAdapter : BaseBindingAdapter<TypedSelection>() {
    
    var enabled = true
    
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val viewHolder = inflater.inflate(R.layout.cfj, parent, false)
        return ItemViewHolder(viewHolder)
    }
    
    inner class ItemViewHolder(itemView: View) : BindingViewHolder(itemView) {
        
        init {
            // layoutPosition is read when the click happens, not when the holder is created, so a
            // recycled holder reports the row it currently shows.
            ViewClicks.bindClick(itemView) { view ->
                this@ItemAdapter.onItemClickListener?.onItemClick(view, layoutPosition, this@ItemAdapter.adapter.items[layoutPosition] as TypedSelection)
            }
            val selection = (binding as ItemViewBinding).selection
            ViewClicks.bindClick(selection) { view ->
                this@ItemAdapter.onItemClickListener?.onItemClick(view, layoutPosition, this@ItemAdapter.adapter.items[layoutPosition] as TypedSelection)
            }
        }
        
        override fun bindData(data: Any?) {
            val item = data as TypedSelection
            val binding = binding as ItemViewBinding
            val prompt = item.payload
            
            // The icon resource id comes from the payload itself, while all three texts come from
            // its cache.
            ImageLoader.load(binding.iconView, prompt.getIconResId())
            binding.selection.text = prompt.cache.title
            binding.textView.text = prompt.cache.subtitle
            binding.summaryView.text = prompt.cache.summary
        }
    }
}
