/*
 * Shows a list of BasePrompt items, one row per item, built from a single layout. Each row shows
 * an icon, button text, subtitle and caption. Clicks on the whole row and clicks on its button
 * both go to the same onItemClickListener with the row's position and item. The listener can only
 * tell the two apart by the clicked view passed as the first argument.
 */
package app.ui.adapter4

import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.fragment.launch.BasePrompt
import app.sdk.video.core.base.api.ImageLoader
import app.permission.rx.ViewClicks
import app.ui.base3.BaseBindingAdapter
import app.ui.binding3.ItemBinding

class ItemAdapter2 : BaseBindingAdapter<BasePrompt>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.dct, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(view: View) : BindingViewHolder(view) {
        init {
            ViewClicks.onClick(view) {
                // layoutPosition is read when the click happens, not when the row is bound, so the
                // reported item matches the row's current place in the layout.
                onItemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition])
            }

            ViewClicks.onClick(binding<ItemBinding>().button) {
                onItemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition])
            }
        }

        override fun bindData(data: Any?) {
            // The cast throws if a row holds anything other than a BasePrompt. All three text
            // fields are read from its cache.
            data as BasePrompt
            ImageLoader.load(binding<ItemBinding>().icon, data.getIconResId())
            binding<ItemBinding>().button.text = data.cache.buttonText
            binding<ItemBinding>().subtitle.text = data.cache.subtitleText
            binding<ItemBinding>().caption.text = data.cache.captionText
        }

    }
}
