package app.feature.media.picker.ui.album.list

import android.view.View
import android.widget.TextView
import app.geo.model.result.PoiBrief
import app.ui.adapter2.BaseAdapter
import app.ui.holder.BaseViewHolder2

/** An area of the area search page's list (layout [layoutId], a TextView): its name. */
class TextItemAdapter(layoutId: Int) : BaseAdapter<PoiBrief>(layoutId) {

    class Holder(view: View) : BaseViewHolder2<PoiBrief>(view) {
        override fun bindData(item: PoiBrief) {
            (itemView as TextView).text = item.addressName
        }
    }

    override fun onCreateHolder(view: View): BaseViewHolder2<PoiBrief> = Holder(view)
}
