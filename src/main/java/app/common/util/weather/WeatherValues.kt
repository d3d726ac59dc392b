package app.common.util.weather

import app.weather.data.WeatherDetail

/** The temperature of this entry as a whole number of degrees (0 when it has none or it is not a number). */
fun WeatherDetail.temperatureValue(): Int =
    temperature.toString().trim().toDoubleOrNull()?.toInt() ?: 0
