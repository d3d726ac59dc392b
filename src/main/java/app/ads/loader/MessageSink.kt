package app.ads.loader

import app.ads.loader.display.AdPresenter
import app.ads.model.TypedEvent
import app.media.model2.ResultConsumer
import app.session.state.SessionRequest

/**
 * The work of the ad loader for one ad key or request. [AdLoader] forwards every call to the
 * implementation it holds ([MessageSinkImpl]).
 */
interface MessageSink {

    // Drops what is kept for the ad key.
    fun clearAd(adKey: String)

    // Number of ads loaded and not yet shown for the ad key.
    fun requestCount(adKey: String): Int

    // Shows the ad of the request in the anchor; its events go to the callback.
    fun showAd(
        session: SessionRequest,
        anchor: ListenerHost,
        callback: ResultConsumer<TypedEvent<SessionRequest>>
    ): AdPresenter

    // Loads an ad for the request ahead of showing it; false when it can't be requested.
    fun canShow(session: SessionRequest, callback: ResultConsumer<TypedEvent<SessionRequest>>): Boolean

    // Loads an ad for the key ahead of showing it; false when the key is no ad key.
    fun isAdAvailable(adKey: String): Boolean

    fun pause()

    fun resume()
}
