/*
 * On any Throwable, sets LocationRepository.selectedItem to an ErrorState with a StringEncoder
 * message and a null second argument, ignoring the throwable.
 */
package app.core.network.session.callbacks

import app.livedata.ItemState
import app.util.text.codec.strings.StringEncoder

object ErrorStateLambda : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        LocationRepository.selectedItem.setValue(
            ItemState.ErrorState(
                StringEncoder.encode(byteArrayOf(), 133),
                null,
            ),
        )
    }
}
