/*
 * Shows ItemWrapper entries as cards. onCreateViewHolder inflates R.layout.lum into a
 * CardViewHolder, which routes taps to the adapter's onItemClickListener and long presses to a
 * SelectionLongClickListener. bindData then shows either the address content or the empty view.
 * Both handlers look up the item by layoutPosition when the event fires, so they read
 * adapter.items as it is at touch time, not at bind time.
 */
package app.ui.adapter

import android.weather.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.item.CardItemBinding
import app.permission.rx.ViewClicks
import com.owh.r.StringDecoder as StringCipher
import app.ui.base3.BaseBindingAdapter

class CardAdapter : BaseBindingAdapter<ItemWrapper>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.lum, parent, false)
        return CardViewHolder(view)
    }

    inner class CardViewHolder(view: View) : BindingViewHolder(view) {

        init {
            ViewClicks.clicks(view) {
                onItemClickListener?.apply {
                    // The position is read on each click rather than captured at creation, because
                    // recycled holders move between rows.
                    val position = layoutPosition
                    onItemClick(it, position, adapter.items[position] as ItemWrapper)
                }
            }
            view.setOnLongClickListener(
                SelectionLongClickListener(
                    this@CardAdapter,
                    this
                )
            )
        }

        override fun bindData(data: Any?) {
            val geoAddress = data as ItemWrapper
            val binding = binding as CardItemBinding
            // An item with an empty display address shows the empty view instead of content; the
            // early return stops the visibility toggles below from undoing that.
            if (geoAddress.value.getDisplayAddress().isEmpty()) {
                binding.addressText.text = StringCipher.decode(byteArrayOf(), 18)
                binding.content.visibility = View.GONE
                binding.empty.visibility = View.VISIBLE
                return
            }
            // formattedAddress is preferred; the display address, known to be non-empty at this
            // point, is only the fallback.
            var address = geoAddress.value.formattedAddress
            if (address.isEmpty()) address = geoAddress.value.getDisplayAddress()
            binding.addressText.text = address
            binding.content.visibility = View.VISIBLE
            binding.empty.visibility = View.GONE
        }
    }
}
