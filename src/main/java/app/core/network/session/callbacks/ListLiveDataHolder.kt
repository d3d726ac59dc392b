package app.core.network.session.callbacks

import androidx.lifecycle.MutableLiveData
import app.geo.model.address.GeoAddress
import app.livedata.ItemState
import app.logging.Logger

/**
 * The location lookup's outcome ([listLiveData], read as [stateLiveData]: the located place or the error) and
 * its logger. The outcome is the store's own [LocationRepository.stateLiveData].
 */
object ListLiveDataHolder {

    val listLiveData: MutableLiveData<ItemState<GeoAddress>> get() = LocationRepository.stateLiveData

    val stateLiveData: MutableLiveData<ItemState<GeoAddress>> get() = listLiveData

    @Suppress("UNCHECKED_CAST")
    val logger: Lazy<Logger.TaggedLogger> = lazy { DefaultProvider.invoke() as Logger.TaggedLogger }
}
