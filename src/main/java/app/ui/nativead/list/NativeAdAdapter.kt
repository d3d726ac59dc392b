/*
 * Binds native ad rows in a list: each row wraps its FrameLayout in a ParentContainer. Binding
 * either has AdLoader create an ad holder for the item's ConfigSnapshot or reapplies the stored
 * one. Loader results reach adSource through AdConsumer.
 */
package app.ui.nativead.list

import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.DefaultNativeRender
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.InflatingDelegate
import app.ads.holder.ParentContainer
import app.ads.holder.ViewHolderFactory
import app.ads.loader.AdLoader
import app.config.model.ConfigSnapshot
import app.media.model2.ResultConsumer
import app.session.state.Severity

class NativeAdAdapter(
    val lifecycleOwner: LifecycleOwner,
    val adSource: ResultConsumer<Severity>
) : InflatingDelegate() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.vux, parent, false)
        return AdViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as AdViewHolder
        // Mismatched item or holder types fail these casts with ClassCastException.
        item as ConfigSnapshot
        val config = item.config
        // Load the ad once per item; later binds only attach it to the new container
        if (config == null) {
            // Kept on the item rather than the view holder, since recycled holders move between
            // items.
            item.config = AdLoader.getInstance()
                    .createHolder(null, holder.adView, lifecycleOwner, DefaultNativeRender(), consumer = AdConsumer(this))
        } else {
            config.apply(holder.adView)
        }
    }

    class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws at row creation if the inflated layout lacks this id.
         */
        val container: FrameLayout = view.findViewById(R.id.x9x)!!
        val adView: ParentContainer = ViewHolderFactory.create(container)
    }
}
