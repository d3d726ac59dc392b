package app.core.network.session.callbacks

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.geo.model.address.GeoAddress
import app.livedata.ItemState
import app.main.feature.location.receiver.LocationRepository as AMapSource
import io.reactivex.rxjava3.core.Observable

/**
 * The app's store of places: the list the user keeps ([itemList]), the one shown ([selectedItem]) and the
 * outcome of the last location fix ([stateLiveData], [errorLiveData]).
 */
object LocationRepository {

    @JvmStatic
    val instance: LocationRepository get() = this

    /** The place whose weather is shown. */
    val selectedItem = MutableLiveData<ItemState<GeoAddress>>()

    /** The last located place. */
    val stateLiveData = MutableLiveData<ItemState<GeoAddress>>()
    val stateLive get() = stateLiveData

    /** The last located place when the fix went wrong (kept for the screens that show the error). */
    val errorLiveData = MutableLiveData<ItemState<GeoAddress>>()

    /** The places the user keeps. */
    val itemList = MutableLiveData<ItemState<List<GeoAddress>>>(ItemState.Success(emptyList()))
    val listLiveData get() = itemList

    /**
     * The device's place: the one that a fresh AMap fix gives ([LocationFlowMapper]); when no fix comes, the last
     * located one ([stateLiveData]), or an error when no fix with coordinates is kept.
     */
    fun loadItems(context: Context): Observable<GeoAddress> =
        AMapSource.aMapLocations.flatMap(LocationFlowMapper(context)).map { it as GeoAddress }.toObservable()
            .onErrorResumeWith(Observable.empty())
            .switchIfEmpty(Observable.fromCallable {
                stateLiveData.value?.data?.takeIf { it.hasCoordinates() } ?: throw IllegalStateException("no location fix")
            })

    /** Keeps [address] in the list (once; a kept place with the same code is replaced). */
    fun add(address: GeoAddress) {
        val list = itemList.value?.data.orEmpty().filterNot { it == address }.toMutableList()
        list.add(address)
        itemList.value = ItemState.Success(list)
    }

    fun addItem(address: GeoAddress) = add(address)

    /** Shows [address]. */
    fun publish(address: GeoAddress) {
        selectedItem.value = ItemState.Success(address)
    }

    fun publishItem(address: GeoAddress) = publish(address)

    /** Replaces the kept place equal to [address] and shows it. */
    fun updateAddress(address: GeoAddress) {
        add(address)
        publish(address)
    }
}
