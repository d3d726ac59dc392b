/*
 * Unwraps an hourly response envelope into its DataGroup when the top-level and hourly statuses
 * match decoded values, stamping the group with the envelope's server time.
 */
package app.core.network.session.callbacks

import app.geo.model.address.DataGroup
import app.geo.model.address.HourlyEnvelope
import com.owh.r.StringDecoder as LogString
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.functions.Function

object HourlyEnvelopeMapper : Function<HourlyEnvelope<DataGroup>, DataGroup> {

    override fun apply(dataGroupResultEntity: HourlyEnvelope<DataGroup>): DataGroup {
        if (dataGroupResultEntity.apiStatus == LogString.decode(byteArrayOf(), 8) && dataGroupResultEntity.result?.hourly?.status == StringDecoder.decode(byteArrayOf(), 195)) {
            val dataGroup = dataGroupResultEntity.result!!.hourly
            dataGroup?.updateTime = dataGroupResultEntity.serverTime
            return dataGroup
        }
        // Any mismatch or missing result throws a RuntimeException without a message.
        throw RuntimeException()
    }
}
