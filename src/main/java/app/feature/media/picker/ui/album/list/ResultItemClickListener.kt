/*
 * Turns a tapped AreaInfo row into the current GeoAddress by splitting its area text into an area
 * and a sub-area. It then saves the address, closes the activity and reports the selected name.
 */
package app.feature.media.picker.ui.album.list

import android.view.View
import app.adapter.delegate.ItemAdapter
import app.ui.adapter.ItemChildClickListener
import app.geo.model.address.GeoAddress
import app.geo.model.result.AreaInfo
import app.core.network.session.callbacks.LocationRepository
import app.filter.list.model.SearchViewModel
import app.filter.list.model.StateHolder

class ResultItemClickListener(private val fragment: SearchFragment) : ItemChildClickListener {

    override fun onItemChildClick(helper: ItemAdapter, view: View, index: Int) {
        val address: AreaInfo =
            helper.items[index] as AreaInfo

        val geoAddress = GeoAddress()
        geoAddress.name = address.name
        // The area text holds two parts: the area and the sub-area
        val parts = address.areaText.split(*arrayOf<String>())
        val area: String? = parts[0]
        if (area != null) {
            geoAddress.area = area
        }
        // Reads the second split entry, so areaText must yield at least two parts or this index
        // throws.
        geoAddress.subArea = parts[1]
        LocationRepository.instance.updateAddress(geoAddress)
        fragment.requireActivity().finish()
        // postValue delivers true to observers later, on the main thread, after this method has
        // returned.
        StateHolder.addressSelected.postValue(true)
        (fragment.mModel as SearchViewModel).onAddressSelected(address.name)
    }
}
