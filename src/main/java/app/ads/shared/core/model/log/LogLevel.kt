package app.ads.shared.core.model.log

import android.util.Log

/** Level of a log line, with the priority android.util.Log writes it at. */
enum class LogLevel(val priority: Int) {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR)
}
