package app.feature.media.picker.ui.album.list

import android.view.View
import android.widget.TextView
import app.geo.model.result.PoiBrief
import app.ui.adapter2.BaseListAdapter
import app.ui.holder.BaseViewHolder2

/** A row of the area picker: the area's name (layout [layoutId], a TextView). */
class SimpleItemAdapter(layoutId: Int) : BaseListAdapter<PoiBrief, SimpleItemAdapter.Holder>(layoutId) {

    class Holder(view: View) : BaseViewHolder2<PoiBrief>(view) {
        override fun bindData(item: PoiBrief) {
            (itemView as TextView).text = item.addressName
        }
    }

    override fun onCreateHolder(view: View): Holder = Holder(view)
}
