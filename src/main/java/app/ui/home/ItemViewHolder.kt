/*
 * Binds one TabItem to a ScanItemBinding row: title and label become text, and count is used as
 * the icon's image resource.
 */
package app.ui.home

import android.view.View
import app.ui.holder.BindingViewHolder
import app.ui.scan.databinding.ScanItemBinding

class ItemViewHolder(itemView: View) : BindingViewHolder(itemView) {

    override fun bindingData(any: Any?) {
        val vo = any as TabItem

        val vb = mBinding as ScanItemBinding

        vb.titleView.text = vo.title
        vb.labelView.text = vo.label
        vb.iconView.setImageResource(vo.count)
    }
}
