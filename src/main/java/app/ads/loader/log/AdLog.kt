package app.ads.loader.log

import app.logging2.AppLogger2

/**
 * Loggers of the ad loader, each writing through [AppLogger2] under its own tag.
 */
class AdLog private constructor(private val logTag: String) : AppLogger2() {

    override fun getTag(): String = logTag

    companion object {
        // Requests going through AdLoader.
        @JvmField
        val TAG = AdLog("AdLoader")

        // Events handed back to the callers.
        @JvmField
        val NORMAL = AdLog("AdEvent")

        // Ad slots being shown: presenters, their hosts and loaders.
        @JvmField
        val DEFAULT = AdLog("AdShow")

        // Ads ready to be shown, per slot.
        @JvmField
        val AD = AdLog("AdReady")

        // Ad states reported by the ad controller.
        @JvmField
        val ADS = AdLog("AdState")

        // Requests routed to the ad slots.
        @JvmField
        val logger = AdLog("AdRouter")
    }
}
