package app.filter.list.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import app.ui.base3.BaseViewModel
import app.livedata.ItemState as LoadState
import app.core.network.session.callbacks.SearchRepository
import app.main.data.source.session.local.store.SessionManager
import app.main.data.source.session.local.store.SessionStore
import app.weather.data.WeatherMapper
import app.weather.data.WeatherDetail as WeatherState
import app.weather.data.HourlyForecast as WeatherSummary
import com.owh.r.StringDecoder as StringCipher

    class StateViewModel : BaseViewModel() {

        val weatherMapper = WeatherMapper()

        init {
            SessionManager.load()
            SessionStore.state.value
        }

        val mergedSource by lazy {
    // Create a MediatorLiveData to hold the merged data
        val result = MediatorLiveData<WeatherState>()

        // Observer for changes
        val selectionObserver = SelectionObserver(result, this) // Using "result" directly

        // Add sources to the MediatorLiveData
        result.addSource(SearchRepository.selectionFilter, selectionObserver) // Observe selectionFilter
        result.addSource(summary, selectionObserver) // Observe summary

        // Return the MediatorLiveData itself (it's of type LiveData)
        result
    }

        init {
            Transformations.map(SearchRepository.counter, CounterMapper(this))
        }

        /**
         * Summary of transformed states
         */
        val summary: LiveData<WeatherSummary> = Transformations.map(SearchRepository.categoryFilter, SummaryMapper(this))

        val itemStates by lazy {
    // Create a MediatorLiveData to hold the merged data
        val result = MediatorLiveData<LoadState<Any>>()

        // Create an array of ItemStates with the initial value
        val itemState = Array<LoadState<Any>>(3) { _ -> LoadState.ErrorState("", null) } // No captured variables used

        // Create a source observer for the summary
        val summaryObserver = SummaryObserver(itemState, result) // Using "result" directly

        // Add sources to the MediatorLiveData
        result.addSource(SearchRepository.selectionFilter, summaryObserver) // Observe selectionFilter
        result.addSource(SearchRepository.categoryFilter, summaryObserver) // Observe categoryFilter
        result.addSource(SearchRepository.counter, summaryObserver) // Observe counter

        // Return the MediatorLiveData itself (it's of type LiveData)
        result
    }

        companion object {
            @JvmField
            val DEFAULT_VALUE = 0

            init {
                StringCipher.decode(byteArrayOf(), 52)
            }
        }
    }
