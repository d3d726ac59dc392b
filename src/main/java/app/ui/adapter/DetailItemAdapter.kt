/*
 * Lists GeoAddress rows and marks the one whose display address matches the address selected in
 * LocationRepository. Each holder gets a long-click listener once, at creation. bindData then sets
 * the label text, builds the name line, and compares display addresses to decide whether the label
 * shows. The matching row gets a click on its action view, while every other row becomes clickable
 * as a whole.
 */
package app.ui.adapter

import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.network.session.callbacks.LocationRepository
import app.databinding.item.DetailItemBinding
import app.geo.model.address.GeoAddress
import app.permission.rx.ViewClicks
import com.owh.r.StringDecoder as TextDecoder
import app.ui.base3.BaseBindingAdapter

class DetailItemAdapter : BaseBindingAdapter<GeoAddress>() {
    public override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        return DetailViewHolder(layoutInflater.inflate(R.layout.rmy, viewGroup, false))
    }

    inner class DetailViewHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            itemView.setOnLongClickListener(AdapterLongClickListener(this@DetailItemAdapter, this))
        }

        public override fun bindData(item: Any?) {
            val geoAddress = item as GeoAddress
            val itemBinding = binding as DetailItemBinding
            itemBinding.label.setText(TextDecoder.decode(byteArrayOf(), 0x2f))
            // The district is prefixed with a space only when it is non-null and non-empty; for
            // example, district "A" and name "B" give "A B", while an empty district gives "B".
            itemBinding.epoxyTextView14.setText(if (geoAddress.formattedDistrict.isNullOrEmpty()) geoAddress.name else geoAddress.formattedDistrict + " " + geoAddress.name)
            var str: String?
            val selectedItem = LocationRepository.selectedItem.getValue()
            // A missing selection or a null data value both leave str null, and equals(null) is
            // false, so no row is marked.
            val address = if (selectedItem != null) selectedItem.data as GeoAddress? else null
            if (address != null) {
                str = address.getDisplayAddress()
            } else {
                str = null
            }
            // The currently selected address is marked; others become clickable
            if (geoAddress.getDisplayAddress().equals(str)) {
                itemBinding.label.setVisibility(View.VISIBLE)
                itemBinding.action.setOnClickListener(OpenDetailClickListener(this))
                // Returning here skips the whole-row click registration for the selected row.
                return
            }
            itemBinding.label.setVisibility(View.GONE)
            val itemView = this.itemView
            ViewClicks.clicks(itemView, ItemClickLambda(this@DetailItemAdapter, this))
        }
    }
}
