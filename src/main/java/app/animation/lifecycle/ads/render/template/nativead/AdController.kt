/*
 * Inflates a data-bound native ad layout and hands its child views to NativeAdView through the
 * overridden members; getRoot must run before any view getter.
 */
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
    /**
     * Set in getRoot; reading it earlier throws UninitializedPropertyAccessException, and a later
     * getRoot call replaces it.
     */
    lateinit var binding: NativeAdLayoutBinding

    override fun getRoot(context: Context, parent: ViewGroup, adInfo: AdInfo): View {
        val inflater = LayoutInflater.from(context)
        // False uses parent only for layout parameters, leaving the caller to attach the returned
        // root.
        binding = DataBindingUtil.inflate(inflater, R.layout.uue, parent, false)
        return binding.root
    }

    /**
     * Getters read the current binding on each access rather than caching views.
     */
    override val iconView: ImageView get() {
        return binding.iconView
    }

    override val logoView: ImageView get() {
        return binding.logoView
    }

    override val closeView: View get() {
        return binding.closeView
    }

    override val mediaContainer: ViewGroup get() {
        return binding.mediaContainer
    }

    override val titleView: TextView get() {
        return binding.titleView
    }

    override val descView: TextView get() {
        return binding.descView
    }

    override val actionButtonView: TextView get() {
        return binding.actionButton
    }
}
