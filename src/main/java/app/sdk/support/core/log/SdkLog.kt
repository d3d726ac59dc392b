package app.sdk.support.core.log

import android.util.Log

/** Log of the calls into the ad SDK, written to android.util.Log. */
object SdkLog {

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
