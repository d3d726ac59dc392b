/*
 * Builds a native ad layout by inflating NativeAdBinding and hands its title, media container and
 * close button to the NativeAdView base. getRoot must run first, since every view property reads
 * the binding it sets. The close button is resized by scaleFactor, and no description view is
 * offered.
 */
package app.ads.nativetemplate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.main.ads.databinding.NativeAdBinding
import app.binding.generated.AppInitializer
import app.ads.model.AdInfo
import ad.ui.nativead.view.NativeAdView

class ScaledNativeAdView(@JvmField var scaleFactor: Float) : NativeAdView() {

    /**
     * Set only in getRoot; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NativeAdBinding

    override val closeView: View? get() {
        // Null here reports no close button to the base class.
        if (AppInitializer.isCloseHidden()) return null
        return binding.closeView
    }

    override val descView: TextView? get() = null

    override val mediaContainer: ViewGroup get() = binding.mediaContainer

    override fun getRoot(context: Context, adView: ViewGroup, adInfo: AdInfo): View {
        val inflater = LayoutInflater.from(context)
        // Passing false inflates against adView's layout params without attaching, so the caller
        // adds the returned root.
        binding = NativeAdBinding.inflate(inflater, adView, false)
        // Resize the close button by the scale factor
        val layoutParams = binding.closeView.layoutParams
        // Conversion truncates, so width 45 with scaleFactor 0.5 becomes 22.
        layoutParams.width = (layoutParams.width * scaleFactor).toInt()
        layoutParams.height = (layoutParams.height * scaleFactor).toInt()
        binding.closeView.layoutParams = layoutParams
        return binding.root
    }

    override val titleView: TextView get() = binding.titleView
}
