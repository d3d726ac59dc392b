package app.ad.views

import android.content.Context
import android.counterwidget.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import app.ads.model.AdInfo
import ad.ui.nativead.view.NativeAdView
import app.core.ui.binding.BannerAdBinding

class BannerAdHolder: NativeAdView() {

    override val layoutId: Int
        get() = R.layout.sss


    lateinit var binding: BannerAdBinding

    override fun getCloseView(): View {
        return binding.closeButton
    }

    override fun getRoot(context: Context, parent: ViewGroup, adInfo: AdInfo): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sss, parent, false,
                DataBindingUtil.getDefaultComponent())
        return binding.root
    }

    override fun getLogoView(): ImageView {
        return binding.logo
    }

    override fun getTitleView(): TextView {
        return binding.titleView
    }

    override fun getMediaContainer(): ViewGroup {
        return binding.mediaContainer
    }

    override fun getDescView(): TextView {
        return binding.descView
    }

    override fun getActionButtonView(): TextView {
        return binding.actionButton
    }
}
