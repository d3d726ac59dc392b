package app.core.common.service.logging

import android.util.Log
import app.core.common.service.data.log.AppLogger

/** Writes an info line. */
fun AppLogger.logInfo(tag: String, message: String) = write(Log.INFO, tag, message)

/** Writes an error line. */
fun AppLogger.logError(tag: String, message: String) = write(Log.ERROR, tag, message)
