package app.camera.ui

import androidx.lifecycle.Observer
import app.reward.item.list.ItemList
import app.reward.item.list.RewardItem
import app.ui.binding3.CameraFragmentBinding

/**
 * Attaches the adapter on first use and replaces its items with those of each new [ItemList].
 */
class ItemListObserver(private val fragment: PickerFragment) : Observer<ItemList> {
    override fun onChanged(itemList: ItemList) {
        val binding = fragment.mBinding as CameraFragmentBinding
        if (binding.recycler.adapter == null) {
            binding.recycler.adapter = fragment.getAdapter()
        }
        val items: MutableList<RewardItem> = mutableListOf()
        val list = itemList.items
        if (list != null) {
            items.addAll(list)
        }
        fragment.getAdapter().items = items
        fragment.getAdapter().notifyDataSetChanged()
    }
}
