package app.ads.common.platform.core.log

import android.util.Log

/** Log of the ad loaders, written to android.util.Log. */
object AppLogger {

    @JvmStatic
    fun log(priority: Int, tag: String, message: String) {
        Log.println(priority, tag, message)
    }
}
