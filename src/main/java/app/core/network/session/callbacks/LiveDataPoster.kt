/*
 * Casts each row to ForecastData and posts it to LiveDataHolder.forecastLiveData wrapped in
 * ItemState.Success.
 */
package app.core.network.session.callbacks

import app.livedata.ItemState
import app.geo.model.address.ForecastData
import io.reactivex.rxjava3.functions.Consumer

/**
 * 将预报数据封装为 ItemState.Success 并发布到 LiveDataHolder.forecastLiveData
 */
object LiveDataPoster : Consumer<Any> {

    override fun accept(row: Any) {
        // A row of any other type throws ClassCastException inside the stream.
        val data = row as ForecastData
        LiveDataHolder.forecastLiveData.value = ItemState.Success(data)
    }
}
