/*
 * Binds RecordInfo items to record rows. Each holder sends clicks to onItemClickListener with its
 * current position and item. On bind it loads the image from the item's subtitle and shows or
 * hides an overlay by comparing the item's url with a decoded constant.
 */
package app.ui.cards

import android.viewer.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.model.RecordInfo
import app.image.loader.BlurFactory
import app.permission.rx.clicks
import app.ui.base3.BaseBindingAdapter
import app.ui.binding2.ItemViews
import com.owh.r.StringDecoder

class ListAdapter2 : BaseBindingAdapter<RecordInfo>() {
    
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val inflate = layoutInflater.inflate(R.layout.item_record, parent, false)
        return ListViewHolder(inflate)
    }
    
    inner class ListViewHolder(inflate: View) :
        BindingViewHolder(inflate) {
        
        init {
            inflate.clicks {
                onItemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as RecordInfo)
            }
        }
        
        override fun bindData(item: Any?) {
            val item2 = item as RecordInfo
            // The image source is the subtitle field rather than the url, and 0.33f is passed to
            // thumbnail before the request is built.
            BlurFactory.with((binding as ItemViews).image).load(item2.subtitle).thumbnail(0.33f).build().into((binding as ItemViews).image)
            // Both branches set the overlay, so a reused row never keeps an earlier record's
            // overlay.
            if (item2.url == StringDecoder.decode(byteArrayOf(), 173))
                (binding as ItemViews).overlay.visibility = View.VISIBLE
            else
                (binding as ItemViews).overlay.visibility = View.GONE
        }
    }
}
