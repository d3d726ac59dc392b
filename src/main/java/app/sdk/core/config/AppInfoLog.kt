package app.sdk.core.config

import android.util.Log
import app.sdk.info.AppInfo

/** Writes one line of the SDK's network log under the app's id. */
fun AppInfo.appendLog(message: String) {
    Log.d(appId ?: "", message)
}
