package app.binding4

import app.ads.shared.core.model.log.LogLevel

/** Names shared by the app's parts. */
object AppContextHolder {

    /** The level that the app's plain log lines are written at. */
    object NameProvider {
        @JvmField
        val DEFAULT: LogLevel = LogLevel.DEBUG
    }
}
