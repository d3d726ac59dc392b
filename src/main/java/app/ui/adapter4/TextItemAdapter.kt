/*
 * Shows a RecyclerView list of ItemState rows. onCreateViewHolder inflates each row and wraps it
 * in a TextHolder. The holder binds the item and puts the formatted timestamp in the title. Clicks
 * go to the adapter's listener.
 */
package app.ui.adapter4

import android.client.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cache.parcel.ItemState
import app.pkginfo.FileUtil2
import app.permission.rx.ViewClicks
import app.ui.base3.BaseBindingAdapter
import app.ui.binding3.DialogBinding

class TextItemAdapter : BaseBindingAdapter<ItemState>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView = inflater.inflate(R.layout.xg8, parent, false)
        return TextHolder(itemView)
    }

    inner class TextHolder(itemView: View) : BindingViewHolder(itemView), View.OnClickListener {
        init {
            ViewClicks.click(itemView, this)
            // Both the row and its icon go to the same onClick, and the view argument tells the
            // listener which one was tapped.
            ViewClicks.click((binding as DialogBinding).icon, this)
        }

        override fun bindData(data: Any?) {
            val item = data as ItemState
            // 显示数据
            (binding as DialogBinding).bind(item);
            (binding as DialogBinding).title.setText(FileUtil2.instance.formatSize(item.timestamp))
        }

        override fun onClick(view: View) {
            // The item is read from adapter.items at layoutPosition. When no listener is set, the
            // click is ignored.
            onItemClickListener?.onItemClick(view, layoutPosition, adapter.items[layoutPosition] as ItemState)
        }
    }
}
