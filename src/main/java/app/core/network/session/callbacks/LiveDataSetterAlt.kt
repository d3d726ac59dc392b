/*
 * Publishes one address as a success state, but on the repository's error holder rather than its
 * state holder.
 */
package app.core.network.session.callbacks

import app.livedata.ItemState
import app.geo.model.address.GeoAddress

object LiveDataSetterAlt : (GeoAddress) -> Unit {
    override fun invoke(address: GeoAddress) {
        LocationRepository.errorLiveData.value = ItemState.Success(address)
    }
}
