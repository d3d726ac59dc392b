/*
 * Provides the views that the base native ad view fills in: getRoot inflates the ad layout and
 * stores its binding, and each view accessor reads from that stored binding.
 */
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

    override val layoutId: Int get() {
        return R.layout.ad_view
    }

    /**
     * Each call replaces the stored binding, so the accessors refer to the most recently inflated
     * root; passing false leaves attaching the root to parent to the caller.
     */
    override fun getRoot(context: Context, parent: ViewGroup, adInfo: AdInfo): View {
        val binding = AdViewBinding.inflate(LayoutInflater.from(context), parent, false)
        this.binding = binding
        return binding.root
    }

    /**
     * This and the other accessors return null until getRoot has run.
     */
    override val logoView: ImageView? get() {
        return binding?.logo
    }

    override val titleView: TextView? get() {
        return binding?.title
    }

    override val markView: View? get() {
        return binding?.mark
    }

    override val closeView: View? get() {
        return binding?.closeView
    }

    override val actionButtonView: TextView? get() {
        return binding?.actionButton
    }

    override val mediaContainer: ViewGroup? get() {
        return binding?.mediaContainer
    }
}
