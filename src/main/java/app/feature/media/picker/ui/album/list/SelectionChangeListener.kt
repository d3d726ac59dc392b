/*
 * On any row selection, switches the SelectableListFragment's adapter with true and reports the
 * selection as handled.
 */
package app.feature.media.picker.ui.album.list

import android.view.View
import app.ui.base2.ItemBinder
import app.ui.adapter.ItemWrapper

class SelectionChangeListener(private val fragment: SelectableListFragment) : ItemBinder.SelectListener {

    override fun onSelect(view: View, position: Int, data: Any): Boolean {
        val card = data as ItemWrapper
        fragment.switchAdapter(true)
        return true
    }

}
