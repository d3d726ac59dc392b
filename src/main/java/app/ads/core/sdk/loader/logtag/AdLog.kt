package app.ads.core.sdk.loader.logtag

import app.logging2.AppLogger2

/**
 * Logger of the ad channel bridge and record cache, writing through [AppLogger2].
 */
class AdLog private constructor(private val logTag: String) : AppLogger2() {

    override fun getTag(): String = logTag

    // Writes one info line.
    fun lineSeparator(tag: String, message: String) {
        logInfo(tag, message)
    }

    // Writes a warning for something expected that is not there.
    fun logMissing(tag: String, message: String) {
        logWarning(tag, message)
    }

    companion object {
        @JvmField
        val BEAR = AdLog("AdBridge")
    }
}
