/*
 * Handles login result events. Each event is cast to TypedEvent, and only a SUCCESS status does
 * anything: it logs a warning built from a decoded byte message plus the event, then publishes to
 * the view model's loading LiveData whether the ad loader has the given context cached.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ads.loader.AdLoader as AdManager
import app.ads.model.TypedEvent
import app.session.state.Severity as EventStatus
import com.owh.r.StringDecoder
import app.media.model2.Resource
import app.media.model2.ResultConsumer
import kotlin.text.Charsets

class LoginResultConsumer(
    private val viewModel: ListViewModel,
    private val context: String
) : ResultConsumer<Any> {

    override fun accept(event: Any) {
        // The cast is unchecked, so any event that is not a TypedEvent throws ClassCastException.
        val typedEvent = event as TypedEvent<*>
        when (typedEvent.listener) {
            EventStatus.SUCCESS -> {
                val logger = viewModel.logger()
                val bytes = byteArrayOf(
                    -12, -101, -6, -98, -46, -74, -49, -115, -24, -114, -31, -109, -10,
                    -73, -45, -23, -55, -88, -52, -98, -5, -120, -3, -111, -27, -33
                )
                // Each byte is chained with its predecessor; the first one carries a fixed key
                for (i in 25 downTo 1) {
                    // The loop runs downward so each byte is combined with its predecessor's
                    // still-encoded value. For example, at i = 1 it uses the original value -12 at
                    // index 0.
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                // Index 0 has no predecessor and is handled only after the loop. Doing it first
                // would corrupt index 1.
                bytes[0] = (152 xor bytes[0].toInt()).toByte()
                logger.logWarn("${ListViewModel.TAG} ${String(bytes, Charsets.UTF_8)}$typedEvent")

                val loading: MutableLiveData<Resource<Boolean>> = viewModel.loading
                // Assigning value through MutableLiveData.setValue must happen on the main thread.
                loading.value = if (AdManager.getInstance().isCached(context)) {
                    // Both branches build the same code and message and differ only in the cached
                    // flag.
                    Resource(0, StringDecoder.decode(byteArrayOf(), 45), true)
                } else {
                    Resource(0, StringDecoder.decode(byteArrayOf(), 45), false)
                }
            }
            else -> {}
        }
    }
}
