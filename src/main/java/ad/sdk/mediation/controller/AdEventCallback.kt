package ad.sdk.mediation.controller

/**
 * Listener of a shown ad, in the order of [AdListenerRegistry.AdEventCallback]: shown ([logInfo]),
 * clicked ([logWarning]), closed ([logDebug]), failed ([logError], with the error) and done ([logFailure]).
 */
interface AdEventCallback {
    fun logInfo(item: AdItem)

    fun logWarning(item: AdItem)

    fun logDebug(item: AdItem)

    fun logError(item: AdItem, error: AdInfo?)

    fun logFailure(item: AdItem)
}
