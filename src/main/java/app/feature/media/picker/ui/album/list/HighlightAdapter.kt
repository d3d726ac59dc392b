/*
 * List adapter for AreaInfo rows whose holders read the owning SearchFragment's search input at
 * bind time and colour the first occurrence of that text inside each area name, so rows pick up
 * the current input whenever they are rebound.
 */
package app.feature.media.picker.ui.album.list

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.owh.r.StringDecoder
import app.main.ui.page.area.databinding.ItemHighlightBinding
import app.geo.model.result.AreaInfo
import app.databinding.item.SearchBinding
import app.ui.adapter2.BaseAdapter as BaseListAdapter
import app.ui.holder.BaseViewHolder2
import app.ui.holder.BindingViewHolder

class HighlightAdapter(layoutId: Int, val owner: SearchFragment) : BaseListAdapter<AreaInfo>(layoutId) {

    class HighlightHolder(itemView: View, val owner: SearchFragment) : BindingViewHolder(itemView) {
        // Colours the part of the area name that matches the current search input
        override fun bindingData(item: Any?) {
            val mBinding = mBinding as ItemHighlightBinding
            val data = item as AreaInfo
            val target = (owner.mBinding as SearchBinding).searchInput.text.toString()
            // indexOf is case-sensitive and finds only the first match; for example, input "an" in
            // "Lanan" gives index 1.
            val index = data.areaName.indexOf(target)
            val ssb = SpannableString(data.areaName)
            val styleSpan = ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), 240)))
            // The span end is exclusive, so it covers exactly target.length characters (1 to 3 in
            // the example); with no match (index -1) the name stays uncoloured.
            if (index >= 0) ssb.setSpan(styleSpan, index, index + target.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            mBinding.textView.text = ssb
        }
    }

    override fun onCreateHolder(itemView: View): BaseViewHolder2<AreaInfo> {
        // Each holder gets the owner so it can reach the search field.
        return HighlightHolder(itemView, owner)
    }
}
