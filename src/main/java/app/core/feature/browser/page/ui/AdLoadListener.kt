package app.core.feature.browser.page.ui

import android.util.Log
import app.ads.model.TypedEvent
import app.media.model2.ResultConsumer
import app.session.state.SessionRequest

/**
 * Told of each event of the web page's bottom ad (loaded, shown, clicked, closed, failed): writes it to the log.
 */
object AdLoadListener : ResultConsumer<TypedEvent<SessionRequest>> {

    override fun accept(value: TypedEvent<SessionRequest>) {
        Log.d("WebActivity", "ad ${value.ignored.key}: ${value.listener}")
    }
}
