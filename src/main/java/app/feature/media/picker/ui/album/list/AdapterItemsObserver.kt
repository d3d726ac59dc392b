/*
 * Pushes each list that the observed LiveData emits into the owning ImagePickerFragment's adapter
 * and redraws the grid.
 */
package app.feature.media.picker.ui.album.list

import androidx.lifecycle.Observer
import app.geo.model.result.PoiBrief

class AdapterItemsObserver(private val owner: ImagePickerFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        owner.apply {
            // A null or non-list value makes this cast throw.
            val items: List<PoiBrief> = it as List<PoiBrief>
            val tag =  ImagePickerFragment.defaultTab
            with(getAdapter()) {
                this.items = items
                notifyDataSetChanged()
            }
        }
    }
}
