package app.core.platform.logging.config.channels

/** The log channels of the app's parts; each writes to android.util.Log under its own tag. */
enum class LogChannel(val tag: String) {
    WIDGET("Widget"),
    EVENT("Event"),
    DEFAULT("App"),
}
