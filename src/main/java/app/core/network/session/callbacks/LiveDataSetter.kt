/*
 * Wraps one address in a success state and publishes it on the repository's state holder.
 */
package app.core.network.session.callbacks

import app.livedata.ItemState
import app.geo.model.address.GeoAddress

object LiveDataSetter : (GeoAddress) -> Unit {
    override fun invoke(address: GeoAddress) {
        LocationRepository.stateLiveData.value = ItemState.Success(address)
    }
}
