/*
 * Handles a tap on a PoiBrief row in one of two ways, chosen by whether its area text contains a
 * decoded string. A matching row is stored as the current address and closes the screen, as the
 * other list listeners do. Any other row is posted through the shared tracker and an event is
 * tracked.
 */
package app.feature.media.picker.ui.album.list

import android.view.View
import app.adapter.delegate.ItemAdapter
import app.ui.adapter.ItemChildClickListener
import app.task.AnalyticsTracker
import app.task.AnalyticsTracker as ArouterNavigator
import app.geo.model.address.GeoAddress
import app.geo.model.result.PoiBrief
import app.core.network.session.callbacks.LocationRepository
import app.filter.list.model.SearchViewModel
import app.filter.list.model.StateHolder
import com.owh.r.StringDecoder

class ItemSelectClickListener(private val fragment: SearchFragment) : ItemChildClickListener {
    override fun onItemChildClick(helper: ItemAdapter, view: View, index: Int) {
        val address: PoiBrief = helper.items[index] as PoiBrief
        if (address.areaText.contains(StringDecoder.decode(byteArrayOf(), 205))) {
            val geoAddress = GeoAddress()
            geoAddress.name = address.name
            geoAddress.area = address.areaText
            LocationRepository.instance.updateAddress(geoAddress)
            fragment.requireActivity().finish()
            StateHolder.addressSelected.postValue(true)
            (fragment.mModel as SearchViewModel).onAddressSelected(address.name)
        } else {
            // Lazily create the shared navigator
            if (ArouterNavigator.instance == null) {
                // ArouterNavigator is only an alias of AnalyticsTracker, so the instance made here
                // is an AnalyticsTracker, and later taps reuse it.
                ArouterNavigator.instance = ArouterNavigator(null)
            }
            val navigator = ArouterNavigator.instance
            // The whole PoiBrief is passed along under a decoded key.
            navigator!!.post(StringDecoder.decode(byteArrayOf(), 62), address)
            val context = fragment.requireContext()
            AnalyticsTracker.track(context, StringDecoder.decode(byteArrayOf(), 19))
        }
    }
}
