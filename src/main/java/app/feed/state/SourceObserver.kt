/*
 * Recomputes the merged current-weather detail from repository state rather than from the value
 * that triggered the change, so the header model and the hourly status stay combined whichever
 * source fires.
 */
package app.feed.state

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.core.network.session.callbacks.SearchRepository
import app.geo.model.address.HeaderModel
import app.weather.data.WeatherDetail

/** Rebuilds the merged detail whenever one of its sources changes. */
class SourceObserver(
    val viewModel: FeedViewModel,
    val target: MediatorLiveData<WeatherDetail?>,
) : Observer<Any?> {
    /**
     * Ignores t. A missing or unsuccessful header response leaves target unchanged. Otherwise the
     * header model is mapped, and when status holds a value its feel text replaces the mapped one
     * before a copy is published.
     */
    override fun onChanged(t: Any?) {
        val response = SearchRepository.headerModelLiveData.value
        val model = response?.let {
            if (it.isSuccess()) it.data as HeaderModel else null
        }
            ?: return
        val mapped = viewModel.repository.toCurrentWeather(model)
        val status = viewModel.status.value
        if (status == null) {
            target.value = mapped
        } else {
            mapped.feelTemperature = status.feelText
            target.value = mapped.copy()
        }
    }
}
