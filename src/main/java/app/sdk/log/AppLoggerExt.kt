package app.sdk.log

import app.logging2.AppLogger2

/** Writes one info line through the logger. */
fun AppLogger2.log(tag: String, message: String) = logInfo(tag, message)
