/*
 * When an item is clicked, its enabled flag is flipped, its option group's visible flag is
 * updated, and the fragment's view model is asked to rebuild.
 */
package app.selection.ui

import android.view.View
import app.cache.parcel.ItemSelection
import app.ui.base2.ItemBinder

class ItemToggleListener(
    private val fragment: SectionListFragment,
) : ItemBinder.OnItemClickListener {
    override fun onItemClick(view: View, position: Int, item: Any) {
        val itemSelection = item as ItemSelection
        val vm = fragment.requireViewModel()
        itemSelection.enabled = !itemSelection.enabled

        // The group counts as fully selected only when every child is enabled
        val options = itemSelection.options
        // A group with no items list counts as visible.
        options.visible = options.items?.all { it.enabled } ?: true

        vm.recalculate()
    }
}
