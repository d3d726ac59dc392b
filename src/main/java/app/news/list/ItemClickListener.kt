package app.news.list

import android.view.View
import app.navigation.model.ParcelableModel

// Flags the clicked item so its views are hidden on the next bind.
class ItemClickListener(
    val holder: FontScaleAdapter.FontScaleViewHolder,
    val adapter: FontScaleAdapter
): View.OnClickListener{
    override fun onClick(view: View) {
        val holderLayoutPosition = this.holder.layoutPosition
        (this.adapter.adapter.items.get(holderLayoutPosition) as ParcelableModel).expanded = true
        this.adapter.adapter.notifyItemChanged(holderLayoutPosition)
    }
}
