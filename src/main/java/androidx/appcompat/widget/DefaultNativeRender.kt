package androidx.appcompat.widget

import ad.ui.nativead.view.NativeAdView
import android.content.Context
import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ads.model.AdInfo
import app.main.ui.ad.databinding.AdItemBinding

/**
 * The default look of a native ad: media, title, action button, logo, ad mark and close button (layout ad_item).
 */
open class DefaultNativeRender : NativeAdView() {

    private var binding: AdItemBinding? = null

    override fun getRoot(context: Context, parent: ViewGroup, data: AdInfo): View {
        val inflated: AdItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ad_item, parent, false)
        binding = inflated
        return inflated.root
    }

    override val layoutId: Int get() = R.layout.ad_item
    override val mediaContainer: ViewGroup? get() = binding?.mediaContainer
    override val titleView: TextView? get() = binding?.title
    override val actionButtonView: TextView? get() = binding?.actionButton
    override val logoView: ImageView? get() = binding?.logo
    override val markView: View? get() = binding?.mark
    override val closeView: View? get() = binding?.close
}
