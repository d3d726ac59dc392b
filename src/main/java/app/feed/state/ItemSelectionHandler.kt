package app.feed.state

import app.logging.Logger
import app.weather.data.WeatherDetail
import com.owh.r.StringDecoder

internal class ItemSelectionHandler(
    private val state: FeedViewModel
) : Function1<WeatherDetail, Unit> {

    /**
     * Stores the selected weather detail, then applies the resulting status change.
     */
    override fun invoke(item: WeatherDetail) {
        Logger.logWarning(StringDecoder.decode(byteArrayOf(), 252) + item)
        state.currentEntry.value = item
        FeedViewModel.applyStatusChange(state)
    }
}
