package app.main.common.base.shared.tags

import android.util.Log

/**
 * Loggers of the shared base: the background work's debug lines go through [LogLevel].
 */
object LogTags {

    /** Debug lines of the background work, written to android.util.Log. */
    object LogLevel {
        fun d(tag: String, message: String) {
            Log.d(tag, message)
        }
    }
}
