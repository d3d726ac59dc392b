package app.sdk.mediation.controller

import ad.sdk.mediation.controller.AdInfo
import ad.sdk.mediation.controller.AdItem

/**
 * Listener of the loads of one placement, in the order of
 * [ad.sdk.mediation.controller.AdListenerRegistry.AdLoadCallback]: a request failed ([logEvent], with
 * its error), a request loaded its ad ([logResponse]), the round of loads is over ([finish]).
 */
interface AdLoadCallback {
    fun logEvent(adController: AdItem?, adInfo: AdInfo?)

    fun logResponse(adController: AdItem?)

    fun finish()
}
