/*
 * Inflates the banner layout through its view binding, starts a looping attribution animation in
 * it, and hands the base class its icon, logo, title, description, media and close views. getRoot
 * must run before any getter, since each one reads the binding it sets.
 */
package app.ad.views

import android.animation.ValueAnimator
import android.content.Context
import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.model.AdInfo
import ad.ui.nativead.view.NativeAdView
import app.ads.ui.databinding.BannerBinding

class BannerHolder : NativeAdView() {
    /**
     * Set only in getRoot, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BannerBinding

    override val layoutId: Int get() = R.layout.banner
    override fun getRoot(context: Context, parent: ViewGroup, info: AdInfo): View {
        binding = BannerBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.animationView.apply {
            setAnimation(R.raw.ad_attribution)
            // Repeats without end, so the animation keeps looping once started.
            repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }
        return binding.root
    }

    override val iconView: ImageView get() = binding.iconView
    override val logoView: ImageView get() = binding.logoView
    override val titleView: TextView get() = binding.titleView
    override val descView: TextView get() = binding.descView
    override val mediaContainer: ViewGroup? get() = binding.mediaContainer
    override val closeView: View get() = binding.closeView

}
