package app.ads.nativetemplate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import ad.ui.nativead.view.NativeAdView
import app.ads.model.AdInfo
import app.startup.databinding.PlayerControlsBinding

class ControlsHolder() : NativeAdView() {
    lateinit var binding: PlayerControlsBinding
    override fun getLogoView(): ImageView? =
        binding.logo
    override fun getTitleView(): TextView? =
        binding.title
    override fun getDescView(): TextView? =
        null
    override fun getActionButtonView(): TextView? =
        binding.actionButton
    override fun getMediaContainer(): ViewGroup =
        binding.mediaContainer
    override fun getRoot(
        ctx: Context,
        root: ViewGroup,
        ad: AdInfo
    ): View {
        binding = PlayerControlsBinding.inflate(LayoutInflater.from(ctx), root, false)
        return binding.root
    }

    override fun getCloseView(): View? =
        null
}
