/*
 * Binds GeoAddress entries to row views and reports row clicks and long clicks. Each holder wires
 * its listeners once when created; bindData fills the title and flag indicator, then starts two
 * SearchRepository lookups keyed by the address's adCode. The lookup results are handed to
 * WeatherIconUpdater and TemperatureRangeUpdater, which receive this holder.
 */
package app.ui.adapter

import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.network.session.callbacks.SearchRepository
import app.databinding.item.ItemViewBinding
import app.geo.model.address.GeoAddress
import app.logging.Logger
import app.permission.rx.ViewClicks
import app.ui.base3.BaseBindingAdapter
import com.owh.r.StringDecoder as StringCipher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

class ItemAdapter : BaseBindingAdapter<GeoAddress>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {

        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        val itemView = inflater.inflate(R.layout.x64, parent, false)

        return ItemViewHolder(itemView)

    }

    inner class ItemViewHolder(itemView: View) : BindingViewHolder(itemView) {

        init {

            // 绑定点击监听
            ViewClicks.clicks(itemView) {

                // Copied to a local so the null check and the call below use the same listener.
                val inner = onItemClickListener

                if (inner != null) {

                    // Read when the click happens, so the listener gets the item at the row's
                    // current layout position.
                    val position = layoutPosition
                    inner.onItemClick(it, position, this@ItemAdapter.adapter.items[position])

                }

            }

            // 绑定长按监听
            itemView.setOnLongClickListener(ItemLongClickListener(this@ItemAdapter, this))

        }

        override fun bindData(item: Any?) {

            // Any item that is not a GeoAddress throws ClassCastException here.
            val e = item as GeoAddress

            val placeHolder = binding as ItemViewBinding

            // For example, district "A" and name "B" give "A B"; a null or empty district gives
            // just "B".
            placeHolder.title.text =

                if (e.formattedDistrict.isNullOrEmpty())

                    e.name

                else

                    e.formattedDistrict + " " + e.name

            placeHolder.indicator.isActivated = e.flagged

            Logger.logWarning(StringCipher.decode(byteArrayOf(), 12) + e)

            // Results are observed on the main thread so the updaters can change this holder's
            // views.
            SearchRepository.readKvRowAlternate(e.adCode).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = WeatherIconUpdater(this))

            SearchRepository.readKvRowByKey(e.adCode).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = TemperatureRangeUpdater(this))

        }

    }

}
