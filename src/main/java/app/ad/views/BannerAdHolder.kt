/*
 * Supplies a native-ad layout to NativeAdView through data binding. getRoot inflates the layout
 * and stores the binding, and each view getter reads from that stored binding. This means getRoot
 * must run before any view is requested.
 */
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


    /**
     * Assigned only in getRoot, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BannerAdBinding

    override val closeView: View get() {
        return binding.closeButton
    }

    override fun getRoot(context: Context, parent: ViewGroup, adInfo: AdInfo): View {
        // Inflated with attachToRoot false, so the caller decides where the root goes. The layout
        // is the same one layoutId reports.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sss, parent, false,
                DataBindingUtil.getDefaultComponent())
        return binding.root
    }

    override val logoView: ImageView get() {
        return binding.logo
    }

    override val titleView: TextView get() {
        return binding.titleView
    }

    override val mediaContainer: ViewGroup get() {
        return binding.mediaContainer
    }

    override val descView: TextView get() {
        return binding.descView
    }

    override val actionButtonView: TextView get() {
        return binding.actionButton
    }
}
