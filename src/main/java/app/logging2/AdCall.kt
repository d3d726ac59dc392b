package app.logging2

import android.util.Log
import app.ads.shared.core.model.log.LogLevel

/**
 * Writes a log line of the ad code at the level given.
 */
object AdCall {

    @JvmStatic
    fun log(level: LogLevel, tag: String, message: String) {
        Log.println(level.priority, tag, message)
    }
}
