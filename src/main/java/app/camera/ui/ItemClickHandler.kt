package app.camera.ui

import android.view.View
import app.adapter.delegate.ItemAdapter
import app.reward.item.list.RewardItem
import app.ui.base2.ItemBinder

/**
 * Handles a click on a reward item: runs the item's action and updates the selection in [adapter].
 */
class ItemClickHandler(
    private val fragment: PickerFragment,
    private val adapter: ItemAdapter
) : ItemBinder.OnItemClickListener {
    override fun onItemClick(view: View, position: Int, item: Any) {
        val rewardItem = item as RewardItem
        val model = fragment.mModel as ItemListViewModel
        val context = fragment.requireContext()
        model.handleItemAction(context, rewardItem)
        (fragment.mModel as ItemListViewModel).toggleSelection(adapter, position, rewardItem)
    }
}
