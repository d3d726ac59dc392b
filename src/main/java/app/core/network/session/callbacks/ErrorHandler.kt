/*
 * Ignores the thrown error's details and posts a fixed decoded message as an error state without
 * data.
 */
package app.core.network.session.callbacks

import app.livedata.ItemState
import com.owh.r.StringDecoder as TextDecoder

object ErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        LocationRepository.errorLiveData.value = ItemState.ErrorState(TextDecoder.decode(byteArrayOf(), 3), null)
    }
}
