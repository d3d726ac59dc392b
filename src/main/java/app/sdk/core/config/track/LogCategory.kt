package app.sdk.core.config.track

/** The parts of the app that config log lines belong to. */
enum class LogCategory { CONFIG }
