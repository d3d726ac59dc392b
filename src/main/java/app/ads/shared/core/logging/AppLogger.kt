package app.ads.shared.core.logging

import android.util.Log
import app.ads.shared.core.model.log.LogLevel

/** Log of the ad request queue, written to android.util.Log. */
object AppLogger {

    @JvmStatic
    fun log(level: LogLevel, tag: String, message: String) {
        Log.println(level.priority, tag, message)
    }
}
