/*
 * Pushes each new item list from the observed data into the camera fragment's recycler adapter,
 * attaching that adapter on the first update.
 */
package app.camera.ui

import androidx.lifecycle.Observer
import app.reward.item.list.ItemList
import app.reward.item.list.RewardItem
import app.ui.binding3.CameraFragmentBinding

class ItemsObserver(val fragment: CameraFragment) : Observer<ItemList> {

    override fun onChanged(items: ItemList) {
        val recyclerView = (fragment.mBinding as CameraFragmentBinding).recyclerView

        if (recyclerView.adapter == null) {
            recyclerView.adapter = fragment.adapter
        }

        // Copies the items into a fresh list; a null items field gives an empty list.
        val itemsList = ArrayList<RewardItem>().also { list ->
            items.items?.let {
                list.addAll(it)
            }
        }

        fragment.adapter.items = itemsList
        fragment.adapter.notifyDataSetChanged()
    }
}
