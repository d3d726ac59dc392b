/*
 * Inflates the action layout through its view binding and hands the base class its action button,
 * logo, title, media container and close view. No icon or description getter is overridden here.
 * getRoot must run before any getter reads the binding.
 */
package app.ui.nativead.banner

import android.content.Context
import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.model.AdInfo
import ad.ui.nativead.view.NativeAdView
import app.ads.ui.databinding.ActionBinding

class ActionHolder : NativeAdView() {
    lateinit var binding: ActionBinding

    override fun getRoot(context: Context, parent: ViewGroup, info: AdInfo): View {
        // Passing false leaves attaching the root to the caller, while parent still supplies
        // layout params.
        binding = ActionBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override val actionButtonView: TextView get() = binding.actionButton
    override val logoView: ImageView get() = binding.logoView
    override val titleView: TextView get() = binding.titleView
    override val mediaContainer: ViewGroup? get() = binding.mediaContainer
    override val closeView: View get() = binding.closeView

}
