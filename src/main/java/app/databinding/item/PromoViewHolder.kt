/*
 * Supplies a native ad layout for NativeAdView. getRoot inflates the binding, optionally applies a
 * looked-up resource to the root layout, and returns the root view. Each view property then reads
 * from that binding, so getRoot must run before any getter is used.
 */
package app.databinding.item

import android.content.Context
import android.promo.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.sdk.video.core.base.api.ImageLoader
import app.ads.model.AdInfo
import ad.ui.nativead.view.NativeAdView
import app.ui.codes.CodeMap
import app.ui.ad.feed.promo.databinding.ItemPromoNativeAdViewBinding

class PromoViewHolder : NativeAdView() {

    /**
     * Reassigned on every getRoot call, so the getters always point at the most recently inflated
     * layout.
     */
    lateinit var binding: ItemPromoNativeAdViewBinding

    override fun getRoot(context: Context, parent: ViewGroup, ad: AdInfo): View {
        val inflater = LayoutInflater.from(context)
        // Passing false leaves attaching to the caller, while parent still supplies the layout
        // params.
        binding = ItemPromoNativeAdViewBinding.inflate(inflater, parent, false)
        // Optional configured value 201 is applied to the root layout.
        CodeMap.lookup(201)?.let { value ->
            val intValue = value.toInt()
            // A null lookup skips this step, leaving the root layout as inflated.
            ImageLoader.applyResource(binding.rootLayout, intValue)
        }
        return binding.root
    }

    override val mediaContainer: ViewGroup
        get() = binding.mediaContainer

    override val logoView: ImageView
        get() = binding.logoView
    override val closeView: View
        get() = binding.closeView
    override val titleView: TextView
        get() = binding.titleView
    override val descView: TextView
        get() = binding.descView
    override val actionButtonView: TextView
        get() = binding.actionButton

    override val layoutId: Int
        get() = R.layout.item_promo_native_ad_view
}
