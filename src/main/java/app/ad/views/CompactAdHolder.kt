/*
 * Compact native-ad holder. getRoot inflates the layout through data binding and keeps the
 * binding, and the close, logo and media getters read their views from it. getRoot must therefore
 * be called before any getter.
 */
package app.ad.views

import android.content.Context
import android.counterwidget.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import app.ads.model.AdInfo
import ad.ui.nativead.view.NativeAdView
import app.core.ui.binding.CompactAdBinding

class CompactAdHolder: NativeAdView() {

    lateinit var binding: CompactAdBinding

    override val closeView: View get() {
        return binding.closeView
    }

    override val logoView: ImageView get() {
        return binding.logo
    }


    override val mediaContainer: ViewGroup get() {
        return binding.mediaContainer
    }

    override fun getRoot(context: Context, parent: ViewGroup, adInfo: AdInfo): View {
        // Not attached to parent because attachToRoot is false. The layout matches the one
        // layoutId returns.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.w2u, parent, false,
                DataBindingUtil.getDefaultComponent())
        return binding.root
    }

    override val layoutId: Int
        get() = R.layout.w2u
}
