package app.util.kotlin.outline

import app.weather.data.WeatherDetail

/** Number forms of the weather texts. */
object StringUtils {

    /** The day's temperature as a whole number (its text is the number). */
    fun temperatureOf(detail: WeatherDetail): Int = Integer.parseInt(detail.temperature.toString())
}
