/*
 * Supplies the views a native ad banner fills: getRoot inflates a data-bound layout and keeps its
 * binding, which every overridden view property reads. Reading a property before getRoot throws,
 * as binding is lateinit.
 */
package app.ui.nativead.banner

import android.content.Context
import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ads.model.AdInfo
import app.databinding.generated3.layout.NativeAdLayoutBinding
import ad.ui.nativead.view.NativeAdView

class NativeAdLayoutHolder(var clickListener: View.OnClickListener): NativeAdView() {

    /**
     * A second getRoot call replaces it, so the properties follow the newest inflation.
     */
    lateinit var binding: NativeAdLayoutBinding


    override val titleView: TextView get() = binding.titleView

    override val descView: TextView get() = binding.descView

    override val logoView: ImageView get() = binding.logoView

    override val actionButtonView: TextView get() = binding.actionButton

    override val mediaContainer: ViewGroup get() = binding.mediaContainer

    override val closeView: View get() = binding.closeView

    override fun getRoot(context: Context, parent: ViewGroup, adInfo: AdInfo): View {
        // attachToRoot is false, so the caller adds the returned root to parent.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fyx, parent, false)
        binding.clickView.setOnClickListener(ClickForwarder(this))
        return binding.root
    }

}
