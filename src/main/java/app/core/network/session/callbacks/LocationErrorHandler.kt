package app.core.network.session.callbacks

import app.core.common.base.ui.livedata.state.ErrorState
import app.util.text.codec.internal.TextDecoder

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
