/*
 * Inflates the card layout through its view binding and hands the base class its action button,
 * icon, title, description and close view. It overrides no logo or media container getter. Every
 * getter reads the binding, so getRoot has to run first.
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
import app.ads.ui.databinding.CardBinding

class CardHolder : NativeAdView() {
    lateinit var binding: CardBinding

    override fun getRoot(context: Context, parent: ViewGroup, info: AdInfo): View {
        binding = CardBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override val actionButtonView: TextView get() = binding.actionButton
    override val iconView: ImageView get() = binding.iconView
    override val titleView: TextView get() = binding.titleView
    override val descView: TextView get() = binding.descView
    override val closeView: View get() = binding.closeView


}
