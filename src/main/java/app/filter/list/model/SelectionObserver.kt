/*
 * Rebuilds the current weather in a MediatorLiveData whenever a watched source changes, reading
 * the selection from SearchRepository rather than the changed value.
 */
package app.filter.list.model

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.core.network.session.callbacks.SearchRepository
import app.geo.model.address.HeaderModel
import app.weather.data.WeatherDetail

class SelectionObserver(private val data: MediatorLiveData<WeatherDetail>, private val viewModel: StateViewModel) :
    Observer<Any> {
    override fun onChanged(it: Any) {
        val selection = SearchRepository.state.value
        // A missing state or any non-success state clears the data.
        val payload = if (selection?.isSuccess() == true) selection.payload as HeaderModel else null
        if (payload == null) {
            data.value = null
            return
        }
        val updated = viewModel.weatherMapper.toCurrentWeather(payload)
        val current = viewModel.summary.value
        if (current == null) {
            data.value = updated
        } else {
            // The existing summary's feel text carries over into the freshly mapped weather before
            // it is published.
            updated.feelTemperature = current.feelText
            data.value = updated.copy()
        }
    }
}
