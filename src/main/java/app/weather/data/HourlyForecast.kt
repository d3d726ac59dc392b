package app.weather.data

import app.geo.model.address.DataGroup

/** The hourly forecast as the screens show it: one [WeatherDetail] an hour, and the data it came from. */
class HourlyForecast(var items: List<WeatherDetail>? = null) {
    var source: DataGroup? = null

    /** The feels-like text shown with the current weather. */
    var feelText: CharSequence = ""
}
