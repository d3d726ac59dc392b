/*
 * Routes a tile tap to the fragment's shared ItemListViewModel, running the item's action and then
 * toggling its selection in the adapter at the tapped position.
 */
package app.camera.ui

import android.view.View
import app.adapter.delegate.ItemAdapter
import app.reward.item.list.RewardItem
import app.ui.base2.ItemBinder

class ItemClickListener(private val fragment: CameraFragment, private val adapter: ItemAdapter) :
    ItemBinder.OnItemClickListener {
    override fun onItemClick(view: View, position: Int, item: Any) {
        // Anything that is not a RewardItem throws ClassCastException here.
        item as RewardItem
        val defaultPosition = CameraFragment.DEFAULT_POSITION
        (fragment.mModel as ItemListViewModel).handleItemAction(fragment.requireContext(), item)
        (fragment.mModel as ItemListViewModel).toggleSelection(adapter, position, item)
    }
}
