package app.core.ui.ads.nativead

import android.content.Context
import android.launcher.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ads.model.AdInfo
import app.core.ui.binding.AdSdkHolder

class NativeAdView : app.core.base.ads.nativead.view.NativeAdView() {

    var holder: AdSdkHolder? = null

    override fun getRoot(context: Context, parent: ViewGroup, item: AdInfo): View {
        val binding: AdSdkHolder = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.native_ad_view, parent, false,
            DataBindingUtil.getDefaultComponent()
        )
        holder = binding
        return binding.root
    }

    override fun getIconView(): ImageView? {
        return holder?.iconView
    }

    override fun getTitleView(): TextView? {
        return holder?.titleView
    }

    override fun getDescView(): TextView? {
        return holder?.descView
    }

    override fun getCloseView(): View? {
        return holder?.closeView
    }

    override fun getMediaContainer(): ViewGroup? {
        return holder?.mediaContainer
    }

    override fun getLogoView(): ImageView? {
        return holder?.logoView
    }
}
