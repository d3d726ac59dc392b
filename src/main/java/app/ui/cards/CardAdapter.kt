/*
 * Turns a list of ItemData into card rows for a RecyclerView. onCreateViewHolder inflates the card
 * layout into a CardViewHolder. The holder's init sends row clicks to the adapter's
 * onItemClickListener, and bindData fills the CardViews binding from one item. An empty or null
 * label shows the placeholder and hides the label group. Otherwise the image is loaded from the
 * label with rounded corners at a fixed size. The subtitle and the prefix marker are set on every
 * bind.
 */
package app.ui.cards

import android.viewer.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.model.ItemData
import app.image.loader.BlurFactory
import app.image.loader.request.ImageRequestOptions
import app.image.loader.engine.transform.bitmap.RoundedCornersTransform
import app.devicecheck.common.util.DensityUtils
import app.permission.rx.clicks
import app.ui.base3.BaseBindingAdapter
import app.ui.binding2.CardViews

class CardAdapter : BaseBindingAdapter<ItemData>() {
    
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val inflate = layoutInflater.inflate(R.layout.item_card, parent, false)
        return CardViewHolder(inflate)
    }
    
    inner class CardViewHolder(inflate: View) :
        BindingViewHolder(inflate) {
        
        init {
            inflate.clicks {
                // layoutPosition is read when the click happens, so the item sent is the one at
                // that row now, not the one bound when the holder was created.
                onItemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as ItemData)
            }
        }
        
        override fun bindData(item: Any?) {
            val item2 = item as ItemData
            // 8dp rounded corners, image sized to 300dp x 300dp
            val options = ImageRequestOptions()
                .transform(RoundedCornersTransform(DensityUtils.dpToPx(8f)), true)
                .override(DensityUtils.dpToPx(300f), DensityUtils.dpToPx(300f)) as ImageRequestOptions
            var label = item2.label
            // Holders are reused, so each branch sets both visibilities; dropping one would leave
            // a row showing a previous item's state.
            if (label.isNullOrEmpty())
                with(binding as CardViews) {
                    placeholder.visibility = View.VISIBLE
                    labelGroup.visibility = View.GONE
                }
            else
                with(binding as CardViews) {
                    placeholder.visibility = View.GONE
                    labelGroup.visibility = View.VISIBLE
                    // The label itself is used as the image source, and image_placeholder is shown
                    // while it loads and if loading fails.
                    BlurFactory.with(image).centerCrop().load(label).applyNormal(options)
                        .placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(image)
                }
            with(binding as CardViews) {subtitle.text = item2.subtitle}
            // Prefix visibility is reset in both branches for the same reuse reason.
            if (item2.isPrefixed())
                with(binding as CardViews) {prefix.visibility = View.VISIBLE}
            else
                with(binding as CardViews) {prefix.visibility = View.GONE}
        }
    }
}
