package app.animation.lifecycle.ads.render.template.nativead

import android.content.Context
import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import app.ads.model.AdInfo
import ad.ui.nativead.view.NativeAdView
import app.animation.lifecycle.databinding.NativeAdLayoutBinding

class AdController : NativeAdView() {
    lateinit var binding: NativeAdLayoutBinding

    override fun getRoot(context: Context, parent: ViewGroup, adInfo: AdInfo): View {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.uue, parent, false)
        return binding.root
    }

    override fun getIconView(): ImageView {
        return binding.iconView
    }

    override fun getLogoView(): ImageView {
        return binding.logoView
    }

    override fun getCloseView(): View {
        return binding.closeView
    }

    override fun getMediaContainer(): ViewGroup {
        return binding.mediaContainer
    }

    override fun getTitleView(): TextView {
        return binding.titleView
    }

    override fun getDescView(): TextView {
        return binding.descView
    }

    override fun getActionButtonView(): TextView {
        return binding.actionButton
    }
}
