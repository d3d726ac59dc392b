/*
 * Binds one RegionStats row into the item_summary layout, which it shares with SummaryAdapter. The
 * CardViewHolder writes province plus four counts as text, and ItemListFragment's ItemAdapter
 * picks this adapter by item class.
 */
package app.search.filter

import android.view.View
import app.ui.adapter2.BaseAdapter
import app.ipinfo.RegionStats
import app.ui.holder.BaseViewHolder2
import app.ui.holder.BindingViewHolder
import ui.binding.ItemSummaryBinding

class CardAdapter(layoutId : Int) : BaseAdapter<RegionStats>(layoutId){


    override fun onCreateHolder(view: View): BaseViewHolder2<RegionStats> {
        return CardViewHolder(view)
    }

    class CardViewHolder( view: View): BindingViewHolder(view){
        override fun bindingData(o: Any?) {
            val binding = this.mBinding as ItemSummaryBinding;
            val entity = o as RegionStats;
            binding.cityView.text = entity.province
            binding.addSureView.text = entity.addSureCount.toString()
            binding.doubtView.text = entity.doubtCount.toString()
            // Shown value is sureCount minus cureCount minus deadCount, e.g. 120 - 80 - 5 shows
            // 35.
            binding.sureView.text = (entity.sureCount - entity.cureCount - entity.deadCount).toString()
            binding.labelView.text = entity.severeCount.toString()
        }
    }
}
