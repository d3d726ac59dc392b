package app.module.weather.home.read.speech

import android.widget.ImageView
import app.weather.data.WeatherDetail
import app.weather.speech.setWeatherIcon

/** Sets the read-aloud page's current weather icon. */
object WeatherIconBinder {
    @JvmStatic
    fun bindWeatherIcon(view: ImageView, detail: WeatherDetail?) = setWeatherIcon(view, detail)
}
