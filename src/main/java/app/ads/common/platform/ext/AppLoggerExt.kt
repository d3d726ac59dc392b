package app.ads.common.platform.ext

import android.util.Log
import app.ads.common.platform.core.log.AppLogger

/** Writes a debug line. */
fun AppLogger.debug(tag: String, message: String) = log(Log.DEBUG, tag, message)
