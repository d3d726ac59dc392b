/*
 * Builds a native ad layout by inflating a player-controls binding and exposing its logo, title,
 * action button and media container as ad views, with no description or close view; getRoot must
 * run before the view getters.
 */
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
    /**
     * Assigned only in getRoot; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PlayerControlsBinding
    override val logoView: ImageView? get() =
        binding.logo
    override val titleView: TextView? get() =
        binding.title
    override val descView: TextView? get() =
        null
    override val actionButtonView: TextView? get() =
        binding.actionButton
    override val mediaContainer: ViewGroup get() =
        binding.mediaContainer
    override fun getRoot(
        ctx: Context,
        root: ViewGroup,
        ad: AdInfo
    ): View {
        // Passing false leaves the view unattached, so the caller adds it to root.
        binding = PlayerControlsBinding.inflate(LayoutInflater.from(ctx), root, false)
        return binding.root
    }

    override val closeView: View? get() =
        null
}
