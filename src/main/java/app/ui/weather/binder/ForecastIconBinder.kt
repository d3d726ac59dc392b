package app.ui.weather.binder

import android.widget.ImageView
import app.weather.data.WeatherDetail
import app.weather.speech.setWeatherIconAlt

/** Sets the icon of a day of the read-aloud page's forecast. */
object ForecastIconBinder {
    @JvmStatic
    fun bindForecastIcon(view: ImageView, detail: WeatherDetail?) = setWeatherIconAlt(view, detail)
}
