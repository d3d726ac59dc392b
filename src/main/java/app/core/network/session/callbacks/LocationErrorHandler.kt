/*
 * Reports any location failure by posting an error state to the shared list LiveData, with a
 * decoded message and a null second value.
 */
package app.core.network.session.callbacks

import app.livedata.ItemState.ErrorState
import com.owh.r.StringDecoder as TextDecoder

internal object LocationErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable): Unit {
        ListLiveDataHolder.listLiveData.setValue(
            ErrorState(
                TextDecoder.decode(byteArrayOf(), 88),
                null
            )
        )
    }
}
