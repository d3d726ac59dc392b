package app.logging2

/** Writes an info line through this logger. */
fun AppLogger2.printLog(tag: String, message: String) {
    logInfo(tag, message)
}
