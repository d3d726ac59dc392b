package app.ads.loader

import app.ads.loader.display.AdPresenter
import app.ads.loader.log.AdLog
import app.ads.model.TypedEvent
import app.media.model2.ResultConsumer
import app.session.state.Descriptor
import app.session.state.SessionRequest
import app.session.state.Severity

/**
 * The sink [AdLoader] holds. It looks the ad key up in the list of ad slots held by [EventHub] and
 * answers each request through its callback. No ad network SDK is linked into this app, so a
 * request for a known slot is answered [Severity.NO_FILL] and no ad is ever loaded or shown.
 */
internal class MessageSinkImpl : MessageSink {

    // The slot of the request's key, or null after telling the callback why there is none.
    private fun findSlot(
        session: SessionRequest,
        callback: ResultConsumer<TypedEvent<SessionRequest>>
    ): Descriptor? {
        val list = EventHub.getInstance().getCurrentItem()
        val slot = list?.find(session.key, 0)
        if (slot != null) return slot
        val message = if (list == null) "no ad slot list loaded" else "no ad slot for " + session.key
        AdLog.TAG.logError(TAG, message)
        callback.accept(TypedEvent(session, Severity.ERROR, message))
        return null
    }

    // Answers a request for a known slot: there is no ad network to load from.
    private fun noFill(session: SessionRequest, slot: Descriptor, callback: ResultConsumer<TypedEvent<SessionRequest>>) {
        callback.accept(TypedEvent(session, Severity.NO_FILL, "no ad network for " + slot.type))
    }

    override fun clearAd(adKey: String) {
        // Nothing is kept: no ad is ever loaded.
    }

    override fun requestCount(adKey: String): Int = 0

    override fun showAd(
        session: SessionRequest,
        anchor: ListenerHost,
        callback: ResultConsumer<TypedEvent<SessionRequest>>
    ): AdPresenter {
        findSlot(session, callback)?.let { noFill(session, it, callback) }
        return NoAdPresenter
    }

    override fun canShow(session: SessionRequest, callback: ResultConsumer<TypedEvent<SessionRequest>>): Boolean {
        val slot = findSlot(session, callback) ?: return false
        noFill(session, slot, callback)
        return true
    }

    override fun isAdAvailable(adKey: String): Boolean {
        if (!RecordCache.instance.matchesSuffix(adKey)) {
            AdLog.TAG.logError(TAG, "not an ad key: $adKey")
            return false
        }
        canShow(SessionRequest(adKey), LogConsumer)
        return true
    }

    override fun pause() {
        // The ad network would be paused here; there is none.
    }

    override fun resume() {
        // The ad network would be resumed here; there is none.
    }

    // What showAd hands back: there is no ad to attach or close.
    internal object NoAdPresenter : AdPresenter {
        override fun attach(host: ListenerHost): Boolean = false

        override fun close() {}
    }

    private companion object {
        const val TAG = "MessageSink"
    }
}
