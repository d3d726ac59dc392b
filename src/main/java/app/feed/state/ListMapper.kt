package app.feed.state

import androidx.arch.core.util.Function
import app.geo.model.address.ForecastData
import app.livedata.ItemState
import app.weather.data.DayEntry

/**
 * Maps a successful forecast state to its daily entries, otherwise to null.
 */
internal class ListMapper(
    private val state: FeedViewModel
) : Function<ItemState<*>, List<DayEntry>?> {
    override fun apply(input: ItemState<*>): List<DayEntry>? =
        if (input.isSuccess()) {
            state.repository.toDailyForecasts((input.data as ForecastData?)!!)
        } else {
            null
        }
}
