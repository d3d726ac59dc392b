/*
 * Loads four location-based models through a cache-first path and holds a LiveData slot for each.
 * Each load method looks up a KvRow under its own key prefix followed by the command. A missing
 * entry becomes an empty row. The row then goes to a function object built from latitude,
 * longitude and command, and the result is cast to the model type. The four LiveData fields start
 * in an error state, and nothing in this object posts to them.
 */
package app.core.network.session.callbacks

import androidx.lifecycle.MutableLiveData
import app.cache.data.CacheStore
import app.cache.data.KvRow
import com.owh.r.StringDecoder as TextDecoder
import app.geo.model.address.DataGroup
import app.geo.model.address.ForecastData
import app.geo.model.address.HeaderModel
import app.geo.model.address.PrecipitationForecast
import app.livedata.ItemState
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.core.Observable

/**
 * A process-wide singleton, so every caller observes the same four LiveData instances.
 */
object SearchRepository {

    /**
     * Starts as ErrorState with a null second argument until a caller posts a result.
     */
    @JvmField
    val precipitationForecastLiveData = MutableLiveData<ItemState<PrecipitationForecast>>(
        ItemState.ErrorState(
            TextDecoder.decode(byteArrayOf(), 16), null
        )
    )
    @JvmField
    val headerModelLiveData = MutableLiveData<ItemState<HeaderModel>>(
        ItemState.ErrorState(
            StringDecoder.decode(byteArrayOf(), 30), null
        )
    )

    @JvmField
    val dataGroupLiveData = MutableLiveData<ItemState<DataGroup>>(
        ItemState.ErrorState(
            TextDecoder.decode(byteArrayOf(), 39), null
        )
    )
    @JvmField
    val forecastDataLiveData = MutableLiveData<ItemState<ForecastData>>(
        ItemState.ErrorState(
            TextDecoder.decode(byteArrayOf(), 243), null
        )
    )

    init {
        StringDecoder.decode(byteArrayOf(), 111)
        TextDecoder.decode(byteArrayOf(), 132)
        TextDecoder.decode(byteArrayOf(), 248)
        TextDecoder.decode(byteArrayOf(), 135)
    }

    // Cached row lookups by a prefixed key; an empty row is emitted when nothing is stored.
    fun readKvRow(command: String): Observable<KvRow> =
        CacheStore.rxCache().getEntryMaybe(TextDecoder.decode(byteArrayOf(), 102) + command)
            .defaultIfEmpty(KvRow("")).toObservable()

    /**
     * Same lookup as readKvRow but under a different prefix, so rows for different models stay
     * apart even when the command is the same.
     */
    fun readKvRowByKey(command: String): Observable<KvRow> =
        CacheStore.rxCache().getEntryMaybe(StringDecoder.decode(byteArrayOf(), 250) + command)
            .defaultIfEmpty(KvRow("")).toObservable()

    fun readKvRowFromCache(command: String): Observable<KvRow> =
        CacheStore.rxCache().getEntryMaybe(TextDecoder.decode(byteArrayOf(), 232) + command)
            .defaultIfEmpty(KvRow("")).toObservable()

    /**
     * Feeds loadHeaderModel only.
     */
    fun readKvRowAlternate(command: String): Observable<KvRow> =
        CacheStore.rxCache().getEntryMaybe(StringDecoder.decode(byteArrayOf(), 24) + command)
            .defaultIfEmpty(KvRow("")).toObservable()

    /**
     * The function receives the cached row, or an empty one, and decides what to emit; cast turns
     * any non-PrecipitationForecast emission into a ClassCastException error.
     */
    fun loadPrecipitationForecast(latitude : String,longitude : String,command : String): Observable<PrecipitationForecast> =
        readKvRow(command).flatMap(CachedLocationFetcher(latitude, longitude, command)).cast(PrecipitationForecast::class.java)

    fun loadHeaderModel(latitude: String, longitude: String, command: String): Observable<HeaderModel> {
        return readKvRowAlternate(command).flatMap(CachedForecastLoader(latitude, longitude, command)).cast(HeaderModel::class.java)
    }

    /**
     * Pairs readKvRowByKey with CachedQueryMapper; each prefix-and-mapper pair must stay matched.
     */
    fun loadDataGroup(latitude: String, longitude: String, command: String): Observable<DataGroup> =
        readKvRowByKey(command).flatMap(CachedQueryMapper(latitude, longitude, command)).cast(DataGroup::class.java)
    /**
     * Uses the readKvRowFromCache prefix with LoadItemsFunction.
     */
    fun loadForecastData(latitude : String, longitude : String, command : String) : Observable<ForecastData> =
        readKvRowFromCache(command).flatMap(LoadItemsFunction(latitude, longitude, command)).cast(ForecastData::class.java)

}
