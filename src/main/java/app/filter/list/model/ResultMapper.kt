/*
 * Turns a successful ItemState into a weather forecast through the source's weatherMapper and
 * returns null for other states.
 */
package app.filter.list.model

import androidx.arch.core.util.Function
import app.livedata.ItemState
import app.geo.model.address.ForecastData

class ResultMapper(val source: StateViewModel) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        // Throws if input is null or not an ItemState.
        val itemState = input as ItemState<*>
        return if (itemState.isSuccess()) {
            source.weatherMapper.toWeatherForecast(itemState.data as ForecastData)
        } else null
    }
}
