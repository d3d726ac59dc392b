package app.logging2

/** Writes an info line headed by [tag] through this logger. */
fun AppLogger2.headerText(tag: String, message: String) {
    logInfo(tag, message)
}
