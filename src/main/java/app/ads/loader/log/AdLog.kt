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
    }
}
