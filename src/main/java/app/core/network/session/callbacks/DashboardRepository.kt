package app.core.network.session.callbacks

import app.weather.data.WeatherMapper

/** The weather dashboard's data: the mapper that turns the loaded forecast into its display model ([ResultMapper]). */
object DashboardRepository {
    val weatherMapper = WeatherMapper()
}
