/*
 * Same binding as CardAdapter but for EpidemicRecord rows: the name column shows city, and the
 * last column shows a fixed decoded label instead of a count.
 */
package app.search.filter

import android.view.View
import app.ui.adapter2.BaseAdapter
import app.ipinfo.EpidemicRecord
import app.ui.holder.BaseViewHolder2
import app.ui.holder.BindingViewHolder
import com.owh.r.StringDecoder
import ui.binding.ItemSummaryBinding

class SummaryAdapter constructor(layoutId: Int) : BaseAdapter<EpidemicRecord>(layoutId) {


    override fun onCreateHolder(view: View): BaseViewHolder2<EpidemicRecord> {
        return SummaryViewHolder(view)
    }

    class SummaryViewHolder(view: View) : BindingViewHolder(view) {
        /**
         * o is cast to EpidemicRecord, the only class this adapter is registered for in
         * ItemListFragment.
         */
        override fun bindingData(o: Any?) {
            val binding = this.mBinding as ItemSummaryBinding;
            val entity = o as EpidemicRecord;
            binding.cityView.text = entity.city
            binding.addSureView.text = entity.addSureCount.toString()
            binding.doubtView.text = entity.doubtCount.toString()
            // Derived as sureCount - cureCount - deadCount; 50, 30 and 2 show 18.
            binding.sureView.text = (entity.sureCount - entity.cureCount - entity.deadCount).toString()
            binding.labelView.text = StringDecoder.decode(byteArrayOf(-29), 183)
        }
    }
}
