/*
 * Supplies a native ad view built from the ad_item layout, the same layout that AdItemAdapter
 * inflates. getRoot binds it and stores the binding, and the overridden getters hand out the
 * title, action button, logo, close, mark and media container views from it.
 */
package app.ad.view2

import android.client.res.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import ad.ui.nativead.view.NativeAdView
import app.ads.model.AdInfo
import app.main.ui.ad.databinding.AdItemBinding

class AdCompactView : NativeAdView() {

    /**
     * Holds the binding of the latest getRoot call. It is null before that call, so every view
     * getter then yields null.
     */
    @JvmField
    var binding: AdItemBinding? = null

    override val layoutId: Int get() {
        return R.layout.ad_item
    }

    override fun getRoot(context: Context, parent: ViewGroup, adInfo: AdInfo): View {
        // The layout here must match both layoutId and the AdItemBinding type. Passing false keeps
        // the root out of parent, and the caller decides where the root goes.
        val inflated: AdItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.ad_item, parent, false,
            DataBindingUtil.getDefaultComponent()
        )
        binding = inflated
        return inflated.root
    }

    override val mediaContainer: ViewGroup? get() {
        return binding?.mediaContainer
    }

    override val titleView: TextView? get() {
        return binding?.title
    }

    override val actionButtonView: TextView? get() {
        return binding?.actionButton
    }

    override val logoView: ImageView? get() {
        return binding?.logo
    }

    override val closeView: View? get() {
        return binding?.close
    }

    override val markView: View? get() {
        return binding?.mark
    }
}
