package app.feed.state

import app.geo.model.address.ForecastData

internal class AlertSheet(
    private val state: FeedViewModel
) : Function1<ForecastData, Unit> {

    /**
     * Converts the raw source into weather forecast and daily forecasts, and
     * publishes them to itemList/selectedAccount.
     */
    override fun invoke(data: ForecastData) {
        val weather = state.repository.toWeatherForecast(data)
        val dailyForecasts = state.repository.toDailyForecasts(data)

        state.itemList.value = dailyForecasts
        state.selectedAccount.value = weather
    }
}
