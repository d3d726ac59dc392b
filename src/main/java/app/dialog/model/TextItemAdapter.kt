/*
 * Creates a TextItemViewHolder for each row view inflated from the given layout.
 */
package app.dialog.model

import android.view.View
import app.ui.adapter2.BaseAdapter
import app.ui.holder.BaseViewHolder2

class TextItemAdapter(layoutId: Int) :
    BaseAdapter<TextItem>(layoutId) {

    override fun onCreateHolder(itemView: View): BaseViewHolder2<TextItem> {
        return TextItemViewHolder(itemView)
    }
}
