/*
 * Holds the feed screen's LiveData state: plain mutable holders that callers write, plus values
 * derived from SearchRepository's shared LiveData. status, visibleItems and primaryAccount re-map
 * repository emissions through mapper objects bound to this view model. Two lazily built
 * MediatorLiveData combine repository sources: mergedSources pairs the header model with status
 * through SourceObserver, and combinedStatuses feeds three repository streams into one
 * StatusObserver. applyStatusChange moves feel text from statusEvent onto currentEntry.
 */
package app.feed.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.owh.r.StringDecoder as TextDecoder
import app.core.network.session.callbacks.SearchRepository
import app.weather.speech.NotificationData as PendingRequest
import app.flow.collect.LocationRepository as LazyHolder
import app.flow.collect.worker.StateCollector
import app.geo.model.address.PrecipitationForecast
import app.livedata.ItemState
import app.logging.Logger
import app.ui.base3.CommonViewModel
import app.weather.data.DayEntry
import app.weather.data.HourlyForecast
import app.weather.data.ListStateWrapper
import app.weather.data.WeatherDetail
import app.weather.data.WeatherMapper
import com.owh.r.StringDecoder

class FeedViewModel : CommonViewModel() {

    companion object {
        const val defaultIndex = 0

        init {
            TextDecoder.decode(byteArrayOf(), 199)
            TextDecoder.decode(byteArrayOf(), 232)
            TextDecoder.decode(byteArrayOf(), 38)
            StringDecoder.decode(byteArrayOf(), 246)
            TextDecoder.decode(byteArrayOf(), 91)
        }

        @JvmStatic
        fun applyStatusChange(feedViewModel: FeedViewModel) {
            val h = feedViewModel.statusEvent.value ?: return
            Logger.logWarning(StringDecoder.decode(byteArrayOf(), 242) + h)
            val item = feedViewModel.currentEntry.value ?: return

            item.feelTemperature = h.feelText
            feedViewModel.currentEntry.value = item.copy()
            Logger.logWarning(StringDecoder.decode(byteArrayOf(), 179) + h)
        }
    }

    val statusEvent =
        MutableLiveData<HourlyForecast>()

    val currentEntry =
        MutableLiveData<WeatherDetail>()

    val pageSize =
        MutableLiveData<Int>()

    val loadingFlag =
        MutableLiveData<Boolean>()

    val pageNumber =
        MutableLiveData<Int>()

    val itemList =
        MutableLiveData<List<DayEntry>>(mutableListOf())

    val errorMessage =
        MutableLiveData<ZoomState>()

    val selectedItem =
        MutableLiveData<PrecipitationForecast>()

    val pendingEvent =
        MutableLiveData<Any>()

    val selectedAccount =
        MutableLiveData<ListStateWrapper>()

    val pendingRequest =
        MutableLiveData<PendingRequest>()

    val isRefreshing =
        MutableLiveData<Boolean>()

    private val extraState =
        MutableLiveData<Any>()

    private val snapDecayFactorPx =
        MutableLiveData(1f)

    val repository =
        WeatherMapper()

    /**
     * Re-derived on each emission of dataGroupLiveData while observed, with a new ValueMapper
     * built for every emission.
     */
    val status: LiveData<HourlyForecast?> =
        Transformations.map(SearchRepository.dataGroupLiveData) { ValueMapper(this).apply(it) }

    val visibleItems =
        Transformations.map(SearchRepository.forecastDataLiveData) { ListMapper(this).apply(it) }

    val primaryAccount =
        Transformations.map(SearchRepository.forecastDataLiveData) { ItemMapper(this).apply(it) }

    /**
     * Runs once per view model instance: starts StateCollector and reads LazyHolder.instance
     * without keeping the result, so only the side effects of that access matter.
     */
    init {
        StateCollector.start()
        LazyHolder.instance
    }

    /**
     * Read-only view of loadingFlag; writers must set loadingFlag itself.
     */
    val isLoading: LiveData<Boolean>
        get() = loadingFlag

    /** Bottom of the read-aloud page's content, in pixels (set by app.ui.home.ReadAloudFragment). */
    val contentBottom =
        MutableLiveData<Int>()

    /** The daily forecast ([primaryAccount]) under the name the read-aloud page uses. */
    val dailyForecast: LiveData<ListStateWrapper?>
        get() = primaryAccount

    @JvmField
    val mergedSources: Lazy<MediatorLiveData<WeatherDetail?>> = lazy {
        MediatorLiveData<WeatherDetail?>().apply {
            val observer = SourceObserver(this@FeedViewModel, this)
            addSource(SearchRepository.headerModelLiveData, observer)
            addSource(status, observer)
        }
    }

    /**
     * Forces mergedSources to be built and returns the same mediator on every call.
     */
    fun getMergedSources(): LiveData<WeatherDetail?> = mergedSources.value

    /**
     * Merges three repository streams through a single StatusObserver, which is given the
     * three-slot lastValues array; every slot starts as an ErrorState with an empty message and a
     * null payload.
     */
    val combinedStatuses: Lazy<MediatorLiveData<ItemState<*>>> = lazy {
        val combinedLiveData = MediatorLiveData<ItemState<*>>()
        val lastValues = Array<ItemState<*>>(3) { ItemState.ErrorState("", null) }
        for (i in lastValues.indices) {
            lastValues[i] = ItemState.ErrorState("", null)
        }
        val statusObserver = StatusObserver(lastValues, combinedLiveData)
        combinedLiveData.addSource(SearchRepository.headerModelLiveData, statusObserver)
        combinedLiveData.addSource(SearchRepository.dataGroupLiveData, statusObserver)
        combinedLiveData.addSource(SearchRepository.forecastDataLiveData, statusObserver)
        combinedLiveData
    }
}
