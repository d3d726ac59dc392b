/*
 * Publishes a received list as a success state on the repository's list holder, treating its
 * elements as addresses.
 */
package app.core.network.session.callbacks

import app.geo.model.address.GeoAddress
import app.livedata.ItemState

object ListSetter : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        @Suppress("UNCHECKED_CAST")
        LocationRepository.listLiveData.value = ItemState.Success(list as List<GeoAddress>)
    }
}
