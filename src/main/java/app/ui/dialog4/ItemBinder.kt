package app.ui.dialog4

import android.view.View
import app.swipe.listener.ClickableItem

/** A tap on the dashboard's tip popup ([ImageViewClickTask]): the tip closes. */
class ItemBinder(@JvmField val fragment: DashboardFragment) : ClickableItem.OnItemClickListener {
    override fun onItemClick(view: View, item: ClickableItem) {
        item.popup?.dismiss()
    }
}
