package app.weather.data

import app.geo.model.address.ForecastData

/** The daily forecast as the screens show it: one [WeatherDetail] a day, and the data it came from. */
class ListStateWrapper(var items: List<WeatherDetail>? = null) {
    var source: ForecastData? = null

    val details: List<WeatherDetail>? get() = items

    val records: List<WeatherDetail>? get() = items
}
