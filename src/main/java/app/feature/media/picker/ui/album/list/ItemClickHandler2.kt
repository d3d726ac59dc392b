/*
 * Handles child clicks in a PoiBrief list by the item's grade. Grade 2 fetches the list for the
 * item's id and shows its name with an icon. Grade 3 stores the place as a GeoAddress in
 * LocationRepository and closes the activity. Both branches record the adcode through
 * ListViewModel, and other grades do nothing.
 */
package app.feature.media.picker.ui.album.list

import android.view.View
import app.ui.adapter.ItemChildClickListener
import app.adapter.delegate.ItemAdapter
import app.geo.model.result.PoiBrief
import app.geo.model.address.GeoAddress
import app.core.network.session.callbacks.LocationRepository
import app.filter.list.model.StateHolder
import app.filter.list.model.ListViewModel
import app.databinding.item.ResultFragment
import android.sample.app.R

class ItemClickHandler2(val fragment: ImagePickerFragment) : ItemChildClickListener {
    override fun onItemClick(adapter: ItemAdapter, view: View, position: Int) {
        val data = adapter.items[position] as PoiBrief
        when (data.grade) {
            2 -> {
                val graph = fragment.resources
                val image = graph.getDrawable(R.drawable.jzl)
                // setCompoundDrawables uses the bounds it is given, so they are set to the
                // drawable's minimum size first.
                image.setBounds(0, 0, image.minimumWidth, image.minimumHeight)
                (fragment.mBinding as ResultFragment).textView.setCompoundDrawables(image, null, null, null)
                (fragment.mModel as ListViewModel).fetchList(data.id)
                (fragment.mBinding as ResultFragment).textView.text = data.addressName
                (fragment.mModel as ListViewModel).insertItem(data.adcode)
            }
            3 -> {
                val obj = GeoAddress()
                obj.adCode = data.adcode
                obj.name = data.addressName
                LocationRepository.instance.addItem(obj)
                fragment.requireActivity().finish()
                // postValue hands the value to observers on the main thread asynchronously rather
                // than immediately.
                StateHolder.flag.postValue(true)
                (fragment.mModel as ListViewModel).insertItem(data.adcode)
            }
        }
    }
}
