package app.feature.media.picker.ui.album.list

import android.view.View
import android.widget.CheckedTextView
import app.ui.adapter2.BaseAdapter
import app.ui.holder.BaseViewHolder2
import app.ui.selection.ItemSelection

/** A hot area of the area search page (layout [layoutId], a CheckedTextView): its name, checked when it is kept. */
class ToggleItemAdapter(layoutId: Int) : BaseAdapter<ItemSelection>(layoutId) {

    class Holder(view: View) : BaseViewHolder2<ItemSelection>(view) {
        override fun bindData(item: ItemSelection) {
            (itemView as CheckedTextView).apply {
                text = item.source.addressName
                isChecked = item.selected
            }
        }
    }

    override fun onCreateHolder(view: View): BaseViewHolder2<ItemSelection> = Holder(view)
}
