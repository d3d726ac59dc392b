/*
 * Binds an IndexedLabel into an ItemViewHolder2 row, using its index as the icon's drawable
 * resource id and its label as the row text.
 */
package app.ui.adapter3

import android.rfvacoy.attvwjuz.R
import app.model.records.IndexedLabel
import app.ui.binding.BindingViewHolder
import app.ui.binding3.ItemViewHolder2
import app.ui.provider.ProviderBase
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TitleValueProvider : ProviderBase(R.layout.h9j) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val bindingHolder = holder as BindingViewHolder<*>
        val item = item as IndexedLabel
        // Returns without binding when the holder has no ItemViewHolder2.
        val binding = bindingHolder.binding as ItemViewHolder2? ?: return
        binding.icon.setImageResource(item.index)
        binding.label.text = item.label
    }
}
