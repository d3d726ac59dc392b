/*
 * Converts forecast data into the dashboard's weather forecast form through the repository's
 * shared mapper, as an RxJava map step.
 */
package app.core.network.session.callbacks

import app.geo.model.address.ForecastData
import io.reactivex.rxjava3.functions.Function

object ResultMapper : Function<ForecastData, Any> {
    override fun apply(forecast: ForecastData): Any {
        return DashboardRepository.weatherMapper.toWeatherForecast(forecast)
    }
}
