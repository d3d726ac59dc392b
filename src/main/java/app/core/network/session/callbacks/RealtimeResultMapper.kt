/*
 * Unwraps a realtime response envelope into its HeaderModel, accepted only when the top-level
 * status and the realtime title match decoded expected values.
 */
package app.core.network.session.callbacks

import app.geo.model.address.HeaderModel
import app.geo.model.address.RealtimeEnvelope
import com.owh.r.StringDecoder as LogString
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.functions.Function

object RealtimeResultMapper : Function<RealtimeEnvelope<HeaderModel>, HeaderModel> {

    override fun apply(responseEntity: RealtimeEnvelope<HeaderModel>): HeaderModel {

        if (responseEntity.apiStatus == LogString.decode(byteArrayOf(), 57) && responseEntity.result?.realtime?.title == StringDecoder.decode(
                byteArrayOf(-97,-12), 254)
        ) {
            return responseEntity.result!!.realtime
        }
        // Any mismatch or missing result throws a RuntimeException without a message.
        throw RuntimeException()
    }
}
