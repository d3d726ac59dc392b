/*
 * Binds each ItemWrapper into a list row, picking a filled layout or a placeholder depending on
 * whether the entry has a display address. The adapter inflates the row, and each view holder
 * registers a container click that forwards the view, position and item to the adapter's item
 * click listener. bindData fills the title, icon padding and summary. For entries with an address,
 * it observes two repository streams keyed by the entry's adCode on the main thread, and updater
 * objects that hold this view holder receive the results. Every bind also attaches a long-click
 * listener.
 */
package app.ui.adapter

import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.sdk.video.core.base.api.ImageLoader
import app.core.network.session.callbacks.SearchRepository
import app.databinding.item.ContentItemBinding
import app.logging.Logger
import app.permission.rx.ViewClicks
import com.owh.r.StringDecoder as TextDecoder
import app.ui.base3.BaseBindingAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

class ContentItemAdapter : BaseBindingAdapter<ItemWrapper>() {
    public override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        return ContentViewHolder(layoutInflater.inflate(R.layout.ei1, viewGroup, false))
    }

    inner class ContentViewHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            // The click is registered once per holder, so layoutPosition is read when the click
            // happens, which finds whatever item the holder shows at that moment.
            ViewClicks.clicks((binding as ContentItemBinding).container) { v: View ->
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(v, layoutPosition, adapter.items.get(layoutPosition))
                }
            }
        }

        public override fun bindData(data: Any?) {
            val item = data as ItemWrapper
            val contentItemBinding = binding as ContentItemBinding?
            Logger.logWarning(TextDecoder.decode(byteArrayOf(), 0x63) + item)
            // A display address of length zero sends the row to the placeholder branch; any other
            // length shows the full row.
            val length = item.value.getDisplayAddress().length
            if (length > 0) {
                // Address known: show it and load the extra rows for this entry
                contentItemBinding!!.title.setText(item.value.getDisplayAddress())
                // A non-empty formattedAddress is preferred as the title; otherwise the display
                // address stays.
                if (item.value.formattedAddress.length > 0) {
                    contentItemBinding!!.title.setText(item.value.formattedAddress)
                } else {
                    contentItemBinding!!.title.setText(item.value.getDisplayAddress())
                }
                val imageView = contentItemBinding!!.icon
                val context = imageView.getContext()
                // Zero padding here against 5 dp in the placeholder branch, so only the
                // placeholder icon is inset.
                val dpToPx = ImageLoader.dp2px(context, 0)
                imageView.setPadding(dpToPx, dpToPx, dpToPx, dpToPx)
                Logger.logWarning(TextDecoder.decode(byteArrayOf(), 0x69) + item.value.latitude + TextDecoder.decode(byteArrayOf(), 0x4e) + item.value.longitude)
                val instance = SearchRepository
                val kvRows = instance.readKvRowAlternate(item.value.adCode)
                // Both streams are keyed by the same adCode and switched to the main thread before
                // reaching the updaters.
                kvRows.observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = SummaryIconUpdater(this))
                val kvSummary = instance.readKvRowByKey(item.value.adCode)
                kvSummary.observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = RangeTextUpdater(this))
                // Made visible explicitly because a recycled holder may have had the summary set
                // to GONE by the placeholder branch.
                contentItemBinding!!.summary.setVisibility(View.VISIBLE)
            } else {
                // No address yet: show the placeholder text and icon
                contentItemBinding!!.title.setText(TextDecoder.decode(byteArrayOf(), 0xaf))
                contentItemBinding!!.summary.setVisibility(View.GONE)
                val imageView2 = contentItemBinding!!.icon
                val context2 = imageView2.getContext()
                val dpToPx2 = ImageLoader.dp2px(context2, 5)
                imageView2.setPadding(dpToPx2, dpToPx2, dpToPx2, dpToPx2)
                imageView2.setImageDrawable(ContextCompat.getDrawable(imageView2.getContext(), R.drawable.ogu)!!)
            }
            // The listener is replaced on every bind and gets both this holder and the adapter.
            contentItemBinding!!.container.setOnLongClickListener(ViewHolderLongClickListener(this, this@ContentItemAdapter))
        }
    }


}
