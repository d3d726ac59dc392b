package app.core.base.data.config.tag

/** The part of the app a log line comes from. */
enum class LogModule {
    AD
}
