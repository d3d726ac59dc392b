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
import app.main.ui.ad.databinding.TextItemBinding

class AdBannerView : NativeAdView() {

    @JvmField
    var binding: TextItemBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.text_item
    }

    override fun getRoot(context: Context, parent: ViewGroup, adInfo: AdInfo): View {
        val inflated: TextItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.text_item, parent, false,
            DataBindingUtil.getDefaultComponent()
        )
        binding = inflated
        return inflated.root
    }

    override fun getMediaContainer(): ViewGroup? {
        return binding?.mediaContainer
    }

    override fun getTitleView(): TextView? {
        return binding?.title
    }

    override fun getActionButtonView(): TextView? {
        return binding?.actionButton
    }

    override fun getLogoView(): ImageView? {
        return binding?.logo
    }

    override fun getCloseView(): View? {
        return binding?.close
    }

    override fun getMarkView(): View? {
        return binding?.mark
    }
}
