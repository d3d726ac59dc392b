/*
 * Shows recycled items as cards in a RecyclerView list. Each card's background shows whether
 * ItemStore's current list holds the item, its text shows the days since the item was recycled,
 * and Glide loads its thumbnail from the item's original path. Row clicks and card-container
 * clicks are sent to two separate listeners, and both receive the item at the holder's layout
 * position.
 */
package app.ui.cards

import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.context.AppContext
import app.date.DayCalculator
import app.permission.rx.ViewClicks
import app.recycle.model.RecycledItem
import com.owh.r.StringDecoder as StringCipher
import app.tasks.ItemStore
import app.ui.base3.BaseBindingAdapter
import app.ui.binding2.ItemBinding2
import com.bumptech.glide.Glide

class ItemListAdapter : BaseBindingAdapter<RecycledItem>() {
    /**
     * Receives only clicks on the card container, while clicks on the whole row go to the
     * inherited onItemClickListener; when it is null, those clicks are ignored.
     */
    var listener: ItemListAdapter.OnItemClickListener<RecycledItem>? = null

    interface OnItemClickListener<T> {
        fun onItemClick(view: View?, position: Int, data: T?)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.vh8, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(itemView: View) : BaseBindingAdapter.BindingViewHolder(itemView) {
        init {
            // The listener is read at click time, not at bind time, so a listener set later still
            // receives clicks.
            ViewClicks.clicks(itemView) { view ->
                val clickListener = onItemClickListener
                if (clickListener != null) {
                    // layoutPosition indexes adapter.items directly, so the item passed is the one
                    // shown at that row.
                    val position = layoutPosition
                    clickListener.onItemClick(
                        view,
                        position,
                        this@ItemListAdapter.adapter.items.get(position) as RecycledItem
                    )
                }
            }
            ViewClicks.clicks((binding as ItemBinding2).cardContainer) { view ->
                val clickListener = listener
                if (clickListener != null) {
                    val position = layoutPosition
                    clickListener.onItemClick(
                        view,
                        position,
                        this@ItemListAdapter.adapter.items.get(position) as RecycledItem
                    )
                }
            }
        }

        override fun bindData(data: Any?) {
            val item = data as RecycledItem

            val list = ItemStore.instance.items.value
            // A null list makes this false, so the card gets the xhh background only when the list
            // exists and contains an equal item.
            if ((list?.contains(item)) == true) {
                (binding as ItemBinding2).cardBackground.setBackgroundResource(R.drawable.xhh)
            } else {
                (binding as ItemBinding2).cardBackground.setBackgroundResource(R.drawable.tpp)
            }

            // When recycledTime is null, sizeText is not set here.
            item.recycledTime?.let { timestamp ->
                val days = DayCalculator.daysSince(timestamp)
                (binding as ItemBinding2).sizeText.text = String.format(
                    AppContext.getAppResources().getString(R.string.pl8),
                    days
                )
            }

            Glide.with((binding as ItemBinding2).thumbnail)
                .asDrawable()
                .load(item.originalPath).into((binding as ItemBinding2).thumbnail)

            // The divider is shown only when the mime type equals the decoded string; any other
            // value, including null, hides it with GONE.
            if (item.mimeType == StringCipher.decode(byteArrayOf(), 84)) {
                (binding as ItemBinding2).divider.visibility = View.VISIBLE
            } else {
                (binding as ItemBinding2).divider.visibility = View.GONE
            }
        }
    }
}
