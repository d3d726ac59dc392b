/*
 * Converts a successful item state's data, taken as DataGroup, into an HourlyForecast through the
 * view model's repository, and returns null for any other state.
 */
package app.feed.state

import androidx.arch.core.util.Function
import app.geo.model.address.DataGroup
import app.livedata.ItemState
import app.weather.data.HourlyForecast

class ValueMapper(
    private val viewModel: FeedViewModel
) : Function<Any?, HourlyForecast?> {

    override fun apply(state: Any?): HourlyForecast? {
        state as ItemState<*>
        val defaultIndex = FeedViewModel.defaultIndex
        return if (state.isSuccess())
            viewModel.repository.toHourlyForecast(state.data as DataGroup) else null
    }
}
