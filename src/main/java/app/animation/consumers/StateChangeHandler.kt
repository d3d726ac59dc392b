/*
 * Handles an incoming event by forwarding its listener value to the fragment's fallback consumer,
 * tinting the ItemView placeholder with the placeholder color, and appending a decoded prefix plus
 * the event to the default PrefStore.
 */
package app.animation.consumers

import android.viewer.app.R
import app.ads.model.TypedEvent
import app.init.callback.store.PrefStore
import app.media.model2.ResultConsumer
import app.session.state.Severity
import app.startup.view.ItemView
import com.owh.r.StringDecoder as TextDecoder

class StateChangeHandler(val presenter: ImagePreviewFragment) : ResultConsumer<Any?> {

    override fun accept(value: Any?) {
        // Any value that is not a TypedEvent throws ClassCastException here, before any step runs.
        val casted = value as TypedEvent<*>

        when (casted.listener) {
            Severity.NETWORK_ISSUE -> {
                presenter.fallback.accept(casted.listener)
                (presenter.binding as ItemView).placeholderView.setBackgroundResource(R.color.placeholder_background)
                PrefStore.openDefaultStore().append(TextDecoder.decode(byteArrayOf(), 49) + casted)
            }
            else -> {
                presenter.fallback.accept(casted.listener)
                (presenter.binding as ItemView).placeholderView.setBackgroundResource(R.color.placeholder_background)
                PrefStore.openDefaultStore().append(TextDecoder.decode(byteArrayOf(), 49) + casted)
            }
        }
    }
}
