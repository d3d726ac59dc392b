/*
 * Maps an ItemState to an HourlyForecast: a successful state's DataGroup goes through the view
 * model's weatherMapper, and any other state gives null.
 */
package app.filter.list.model

import androidx.arch.core.util.Function
import app.geo.model.address.DataGroup
import app.livedata.ItemState
import app.weather.data.HourlyForecast

class TextItemMapper(val itemSource: StateViewModel) : Function<Any?, Any?> {

    override fun apply(data: Any?): Any? {

        val dataItem = (data as ItemState<*>)


        val forecast: HourlyForecast?
        if (dataItem.isSuccess()) {

            val dataBox = dataItem.data as DataGroup?
            val recordDetail = itemSource.weatherMapper
            // A successful state whose data is null throws here because of the non-null assertion.
            forecast = recordDetail.toHourlyForecast(dataBox!!)
        } else {
            forecast = null
        }
        return forecast
    }

}
