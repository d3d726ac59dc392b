package app.core.network.session.callbacks

import androidx.lifecycle.MutableLiveData
import app.geo.model.address.DataGroup
import app.geo.model.address.ForecastData
import app.geo.model.address.HeaderModel
import app.geo.model.address.PrecipitationForecast
import app.livedata.ItemState

/**
 * The weather loads' outcomes under the names the load callbacks use; each is one of [SearchRepository]'s live data.
 */
object LiveDataHolder {
    /** Minute-by-minute precipitation. */
    val liveData: MutableLiveData<ItemState<PrecipitationForecast>> get() = SearchRepository.precipitationForecastLiveData
    val secondary: MutableLiveData<ItemState<PrecipitationForecast>> get() = liveData
    val minuteForecast: MutableLiveData<ItemState<PrecipitationForecast>> get() = liveData

    /** Realtime weather. */
    val tertiary: MutableLiveData<ItemState<HeaderModel>> get() = SearchRepository.headerModelLiveData

    /** Hourly forecast. */
    val primary: MutableLiveData<ItemState<DataGroup>> get() = SearchRepository.dataGroupLiveData

    /** Daily forecast. */
    val forecastLiveData: MutableLiveData<ItemState<ForecastData>> get() = SearchRepository.forecastDataLiveData
    val listLiveData: MutableLiveData<ItemState<ForecastData>> get() = forecastLiveData
}
