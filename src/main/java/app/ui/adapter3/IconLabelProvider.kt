/*
 * Binds a TextStyle into a ListViewModel2 row, using its level as the icon's drawable resource id
 * and its title and subtitle as text, and registers R.id.pkx for child-click callbacks.
 */
package app.ui.adapter3

import android.rfvacoy.attvwjuz.R
import app.model.records.TextStyle
import app.ui.binding.BindingViewHolder
import app.ui.binding3.ListViewModel2
import app.ui.provider.ProviderBase
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IconLabelProvider : ProviderBase(R.layout.m6_) {
    init {
        addChildClick(R.id.pkx)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val bindingHolder = holder as BindingViewHolder<*>
        val style = item as TextStyle
        val binding = bindingHolder.binding as ListViewModel2? ?: return
        // level goes straight to setImageResource, so it must hold a valid drawable id.
        binding.icon.setImageResource(style.level)
        binding.title.text = style.title.toString()
        binding.subtitle.text = style.subtitle.toString()
    }
}
