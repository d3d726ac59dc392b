package app.ui.animdialog

import android.view.View
import app.ui.base2.ItemBinder

// A card of the grid dialog was clicked: hand it to the listener the dialog's owner gave it.
class ItemClickHandler(val fragment: GridFragment) : ItemBinder.OnItemClickListener {
    override fun onItemClick(view: View, position: Int, item: Any) {
        fragment.itemBinderRef.onItemClick(view, position, item)
    }
}
