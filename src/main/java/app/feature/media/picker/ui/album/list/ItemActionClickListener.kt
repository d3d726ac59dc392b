/*
 * Copies the tapped ItemSelection's name and area into a new GeoAddress and stores it through
 * LocationRepository. It then closes the hosting activity, flags StateHolder.addressSelected and
 * passes the chosen name to SearchViewModel.
 */
package app.feature.media.picker.ui.album.list

import android.view.View
import app.adapter.delegate.ItemAdapter
import app.ui.adapter.ItemChildClickListener
import app.geo.model.address.GeoAddress
import app.core.network.session.callbacks.LocationRepository
import app.ui.selection.ItemSelection
import app.filter.list.model.SearchViewModel
import app.filter.list.model.StateHolder

class ItemActionClickListener(private val fragment: SearchFragment) : ItemChildClickListener {

    override fun onItemChildClick(helper: ItemAdapter, view: View, index: Int) {
        val address: ItemSelection =
            helper.items[index] as ItemSelection
        val geoAddress = GeoAddress()
        geoAddress.name = address.info.name
        geoAddress.area = address.info.areaText
        LocationRepository.instance.updateAddress(geoAddress)
        // finish() only schedules the activity's end, so the lines below still run while the
        // fragment is attached.
        fragment.requireActivity().finish()
        StateHolder.addressSelected.postValue(true)
        (fragment.mModel as SearchViewModel).onAddressSelected(address.info.name)
    }
}
