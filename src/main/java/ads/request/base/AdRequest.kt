package ads.request.base

import app.binder.handler.AdEvent

/**
 * An ad request as the loaders see it: besides [AdApi], the state changes it is told about.
 * A state reported through [loadAd] or [onEvent] goes to [handleEvent], which applies it with [updateState].
 */
interface AdRequest : AdApi {

    /** A state change of this request, reported from outside (dispatcher, loader, timer). */
    fun onEvent(event: AdEvent, message: String = "")

    /** Applies a state change to this request. */
    fun updateState(event: AdEvent, message: String = "")

    fun handleEvent(event: AdEvent, message: String) = updateState(event, message)

    override fun loadAd(adEvent: AdEvent, placementId: String) = onEvent(adEvent, placementId)
}
