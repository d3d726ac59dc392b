/*
 * Unwraps a forecast response envelope into its daily ForecastData, accepting it only when both
 * the top-level status and the daily status match decoded expected values.
 */
package app.core.network.session.callbacks

import app.geo.model.address.ForecastData
import app.core.network.remote.api.model.weather.ApiResponse as ForecastEnvelope
import com.owh.r.StringDecoder as LogString
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.functions.Function

object ForecastDataMapper : Function<ForecastEnvelope<ForecastData>, ForecastData> {

    override fun apply(responseEntity: ForecastEnvelope<ForecastData>): ForecastData {

        if (responseEntity.apiStatus == StringDecoder.decode(byteArrayOf(), 205) && responseEntity.result?.daily?.status == LogString.decode(byteArrayOf(), 65)) {
            return responseEntity.result!!.daily
        }
        // Any mismatch or missing result throws a RuntimeException without a message.
        throw RuntimeException()
    }
}
