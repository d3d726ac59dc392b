/*
 * Unwraps a minutely precipitation forecast from a response envelope as an RxJava map step. The
 * envelope must carry the expected status and its minutely block the expected data source.
 * Otherwise a bare RuntimeException fails the chain.
 */
package app.core.network.session.callbacks

import app.geo.model.address.MinutelyEnvelope
import app.geo.model.address.MinutelyForecast
import app.geo.model.address.PrecipitationForecast
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.functions.Function

object ResponseExtractor : Function<Any, Any> {
    override fun apply(o: Any): Any {
        // Input that is not an envelope fails here with ClassCastException before the validity
        // check runs.
        val response = o as MinutelyEnvelope<*>
        // Only a successful response from the expected data source is passed on
        val isValid = if (response.status == TextDecoder.decode(byteArrayOf(), 19)) {
            val source = (response.result as MinutelyForecast<PrecipitationForecast>?)?.minutely?.datasource
            source == StringDecoder.decode(byteArrayOf(9, 98), 11)
        } else {
            false
        }
        if (!isValid) {
            throw RuntimeException()
        }
        return ((response.result as MinutelyForecast<PrecipitationForecast>?)!!.minutely as PrecipitationForecast)
    }
}
