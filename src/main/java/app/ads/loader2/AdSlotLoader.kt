package app.ads.loader2

import ads.request.base.BaseAdRequest
import ads.request.base.TimedAdRequest
import android.view.ViewGroup
import app.ads.loader.ListenerHost
import app.ads.model.TypedEvent
import app.binder.handler.AdEvent
import app.media.model2.ResultConsumer
import app.session.state.Descriptor
import app.session.state.SessionRequest

/**
 * Loads the ad of one request into the host it is attached to, and shows it there once it is
 * loaded and the host's screen is resumed. The request's load ([TimedAdRequest]) reports its
 * states back through [CallbackAdapter]; each state that has a result goes to the relay.
 */
internal class AdSlotLoader(
    @JvmField val request: SessionRequest,
    @JvmField val slot: Descriptor,
    @JvmField val relay: ResultConsumer<TypedEvent<SessionRequest>>
) : LifecycleTracker(request.owner) {

    private val session = TimedAdRequest(request, slot, CallbackAdapter(this))

    override fun getSession(): BaseAdRequest = session

    // Attaches to the host, then queues the load.
    fun load(listener: ListenerHost) {
        attach(listener)
        session.clearAds()
    }

    override fun transition(target: AdEvent, reason: String) {
        super.transition(target, reason)
        target.severity()?.let { relay.accept(TypedEvent(request, it, reason)) }
    }

    override fun onActivated() {
        start()
    }

    // Renders the loaded ad and puts it into the host's parent view.
    override fun initialize(): Boolean {
        val loader = session.call ?: return false
        val context = dispatcher.getContext() ?: return false
        val adInfo = loader.loadAd(context, request.key, findLifecycleOwner(), session)
        val render = loader.selectRender(request, adInfo)
        val view = loader.createAdView(context, render, adInfo)
        dispatcher.handleViewEvent(view, adInfo.slotId)
        render.registerView(context, view as ViewGroup, adInfo)
        return true
    }

    override fun close() {
        super.close()
        session.cancel()
    }
}
