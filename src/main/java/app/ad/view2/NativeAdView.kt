package app.ad.view2

import android.client.app.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.model.AdInfo
import app.ad.view2.AdViewBinding
import ad.ui.nativead.view.NativeAdView as BaseNativeAdView

class NativeAdView : BaseNativeAdView() {
    private var binding: AdViewBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.ad_view
    }

    override fun getRoot(context: Context, parent: ViewGroup, adInfo: AdInfo): View {
        val binding = AdViewBinding.inflate(LayoutInflater.from(context), parent, false)
        this.binding = binding
        return binding.root
    }

    override fun getLogoView(): ImageView? {
        return binding?.logo
    }

    override fun getTitleView(): TextView? {
        return binding?.title
    }

    override fun getMarkView(): View? {
        return binding?.mark
    }

    override fun getCloseView(): View? {
        return binding?.closeView
    }

    override fun getActionButtonView(): TextView? {
        return binding?.actionButton
    }

    override fun getMediaContainer(): ViewGroup? {
        return binding?.mediaContainer
    }
}
