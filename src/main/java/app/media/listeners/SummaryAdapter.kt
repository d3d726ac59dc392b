/*
 * Recycler adapter that shows IpInfo entries, each bound by a SummaryHolder.
 */
package app.media.listeners

import android.view.View
import app.ipinfo.IpInfo
import app.ui.adapter2.BaseAdapter
import app.ui.holder.BaseViewHolder2

class SummaryAdapter(layout: Int) : BaseAdapter<IpInfo>(layout) {
    override fun onCreateHolder(v: View): BaseViewHolder2<IpInfo> {
        return SummaryHolder(v)
    }
}
