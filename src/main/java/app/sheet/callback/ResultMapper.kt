/*
 * Maps a lookup's item state onto the sink address. On success it copies the parsed location's
 * latitude and longitude into the sink as text, logs the source with the new coordinates, and
 * returns the sink. A loading or any other state throws, which fails the reactive stream that
 * applies this function.
 */
package app.sheet.callback

import app.geo.model.address.GeoAddress
import app.livedata.ItemState
import app.location.lookup.model.AddressInfo
import app.logging.Logger
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.functions.Function

class ResultMapper(
    private val sink: GeoAddress, private val source: GeoAddress
) : Function<Any, Any> {

    override fun apply(state: Any): Any {
        when {
            (state as ItemState<*>).isSuccess() -> {
                val address = state.data as AddressInfo?
                sink.latitude = "${address?.parseLocation()?.latitude}"
                sink.longitude = "${address?.parseLocation()?.longitude}"

                Logger.logWarning(
                    StringDecoder.decode(byteArrayOf(), 247) + source +
                        StringDecoder.decode(byteArrayOf(), 233) + sink.latitude +
                        StringDecoder.decode(byteArrayOf(), 166) + sink.longitude
                )

                return sink
            }

            // Loading counts as a failure here, so only a finished success reaches downstream.
            state.isLoading() -> {
                throw RuntimeException(
                    TextDecoder.decode(
                        byteArrayOf(),
                        240
                    ) + state
                )
            }

            else -> {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), 30) + state)
            }
        }
    }

}
