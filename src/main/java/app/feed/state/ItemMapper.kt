/*
 * Converts an item state into a ListStateWrapper: only a successful state's data, taken as
 * ForecastData, goes through the view model's repository, and every other state yields null.
 */
package app.feed.state

import androidx.arch.core.util.Function
import app.geo.model.address.ForecastData
import app.livedata.ItemState
import app.weather.data.ListStateWrapper

class ItemMapper(
    private val viewModel: FeedViewModel
) : Function<Any?, ListStateWrapper?> {

    override fun apply(state: Any?): ListStateWrapper? {
        // Any input that is not an ItemState fails here with a cast exception.
        state as ItemState<*>
        val defaultIndex = FeedViewModel.defaultIndex
        return if (state.isSuccess())
            viewModel.repository.toWeatherForecast(state.data as ForecastData) else null
    }
}
