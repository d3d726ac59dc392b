/*
 * Supplies the ad framework's native ad layout by inflating a data-bound layout in getRoot and
 * keeping its binding in holder. Each overridden view getter reads its child from that binding, so
 * every getter returns null until getRoot has run, and after a later getRoot call they all point
 * at the newest layout.
 */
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

class NativeAdView : ad.ui.nativead.view.NativeAdView() {

    var holder: AdSdkHolder? = null

    override fun getRoot(context: Context, parent: ViewGroup, item: AdInfo): View {
        // attachToParent is false, so the returned root is left for the caller to attach.
        val binding: AdSdkHolder = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.native_ad_view, parent, false,
            DataBindingUtil.getDefaultComponent()
        )
        holder = binding
        return binding.root
    }

    override val iconView: ImageView? get() {
        return holder?.iconView
    }

    override val titleView: TextView? get() {
        return holder?.titleView
    }

    override val descView: TextView? get() {
        return holder?.descView
    }

    override val closeView: View? get() {
        return holder?.closeView
    }

    override val mediaContainer: ViewGroup? get() {
        return holder?.mediaContainer
    }

    override val logoView: ImageView? get() {
        return holder?.logoView
    }
}
