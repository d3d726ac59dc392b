package app.logging2

import android.util.Log
import app.util.text.StringUtils

/** Writes a debug line through this logger, as [AppLogger2.logInfo] does at info level. */
fun AppLogger2.logDebug(tag: String, message: String, throwable: Throwable? = null) {
    LogTree.instance.log(Log.DEBUG, getTag(), StringUtils.StringAppender.join(tag, ',', message), throwable)
}
