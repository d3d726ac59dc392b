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

    lateinit var binding: NativeAdLayoutBinding


    override fun getTitleView(): TextView = binding.titleView

    override fun getDescView(): TextView = binding.descView

    override fun getLogoView(): ImageView = binding.logoView

    override fun getActionButtonView(): TextView = binding.actionButton

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer

    override fun getCloseView(): View = binding.closeView

    override fun getRoot(context: Context, parent: ViewGroup, adInfo: AdInfo): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fyx, parent, false)
        binding.clickView.setOnClickListener(ClickForwarder(this))
        return binding.root
    }

}
