/*
 * Binds PageSlot rows in a list: the adapter creates one HomeItemHolder per row view, and the
 * holder fills the index, title and image views from each slot.
 */
package app.media.listeners

import android.view.View
import com.bumptech.glide.Glide
import app.live.slot.PageSlot
import app.ui.adapter2.BaseAdapter
import app.ui.holder.BaseViewHolder2
import app.ui.holder.BindingViewHolder
import ui.binding.HomeItemBinding

class HomeAdapter(layoutId: Int) : BaseAdapter<PageSlot>(layoutId) {
    override fun onCreateHolder(root: View): BaseViewHolder2<PageSlot> {
        return HomeItemHolder(root)
    }

    class HomeItemHolder(root: View) : BindingViewHolder(root) {

        override fun bindingData(data: Any?) {
            val binding = mBinding as HomeItemBinding?
            val item = data as PageSlot
            // The binding is force-unwrapped, so a holder with a null binding throws; data must be
            // a PageSlot or the cast fails.
            binding!!.indexText.text = item.pageIndex.toString()
            binding.titleText.text = item.item.title
            // Passing the view to Glide.with ties this image load to that view's lifecycle.
            Glide.with(binding.imageView)
                .load(item.slotCount)
                .into(binding.imageView)
        }

    }

}
