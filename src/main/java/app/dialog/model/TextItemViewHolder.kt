/*
 * Fills a text row from a TextItem, showing only its title; every bind clears the description and
 * resets the icon to no image.
 */
package app.dialog.model

import android.view.View
import app.databinding.item.ItemTextBinding
import app.ui.holder.BindingViewHolder

class TextItemViewHolder(itemView: View) : BindingViewHolder(itemView) {

    override fun bindingData(any: Any?) {
        val mo = any as TextItem
        (mBinding as ItemTextBinding).apply {
            this.descText.setText(null)
            this.titleText.setText(mo.title)
            this.iconImage.setImageResource(0)
        }
    }
}
