/*
 * Shows ItemSelection rows with a thumbnail. Each row displays the source's icon, label and
 * formatted timestamp, and controls the visibility of a badge. ThumbnailHolder binds this data and
 * passes thumbnail clicks to the adapter's listener.
 */
package app.ui.adapter4

import android.client.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cache.parcel.ItemSelection
import app.pkginfo.FileUtil2
import app.permission.rx.ViewClicks
import app.ui.base3.BaseBindingAdapter
import app.ui.binding3.ThumbnailBinding

class ThumbnailItemAdapter : BaseBindingAdapter<ItemSelection>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.yg4, parent, false)
        // The new view is not attached here, so RecyclerView can add it itself.
        return ThumbnailHolder(itemView)
    }

    inner class ThumbnailHolder(itemView: View) : BindingViewHolder(itemView), View.OnClickListener {
        init {
            // Only the thumbnail is clickable, not the whole row, so taps elsewhere on the row do
            // nothing.
            ViewClicks.click((binding as ThumbnailBinding).thumb, this)
        }

        override fun bindData(data: Any?) {
            val item = data as ItemSelection
            (binding as ThumbnailBinding).bind(item)

            (binding as ThumbnailBinding).icon.setImageDrawable(item.source.icon)
            (binding as ThumbnailBinding).title.setText(item.source.label)

            // The badge text is always empty, so the badge stays hidden
            val badge = ""
            // A non-empty badge is shown with its text. An empty one is set to GONE, so it takes
            // no space, and the size text moves up into its place.
            if (badge.isNotEmpty()) {
                (binding as ThumbnailBinding).badge.visibility = View.VISIBLE
                (binding as ThumbnailBinding).badge.setText(badge)
            } else {
                (binding as ThumbnailBinding).badge.visibility = View.GONE
            }

            (binding as ThumbnailBinding).size.setText(FileUtil2.instance.formatSize(item.source.timestamp))
        }

        override fun onClick(v: View) {
            // The view passed on here is always the thumbnail, the only view this holder listens
            // to.
            onItemClickListener?.onItemClick(v, layoutPosition, adapter.items[layoutPosition] as ItemSelection);
        }
    }
}
