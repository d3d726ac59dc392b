package app.logging2

import app.ads.shared.core.model.log.LogLevel

/** Writes a line at this level. */
fun LogLevel.log(tag: String, message: String) {
    LogTree.instance.log(priority, tag, message, null)
}
