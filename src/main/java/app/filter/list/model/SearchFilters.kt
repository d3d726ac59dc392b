package app.filter.list.model

import app.core.network.session.callbacks.SearchRepository

import androidx.lifecycle.LiveData
import app.geo.model.address.DataGroup
import app.geo.model.address.ForecastData
import app.geo.model.address.HeaderModel
import app.livedata.ItemState

/** The current conditions' load state, as the state screens name it. */
val SearchRepository.state: LiveData<ItemState<HeaderModel>>
    get() = headerModelLiveData

/** The current conditions' load state that selects what the state screen shows. */
val SearchRepository.selectionFilter: LiveData<ItemState<HeaderModel>>
    get() = headerModelLiveData

/** The hourly data's load state. */
val SearchRepository.categoryFilter: LiveData<ItemState<DataGroup>>
    get() = dataGroupLiveData

/** The daily forecast's load state. */
val SearchRepository.counter: LiveData<ItemState<ForecastData>>
    get() = forecastDataLiveData
