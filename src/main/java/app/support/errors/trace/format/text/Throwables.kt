package app.support.errors.trace.format.text

import android.util.Log

/** Formats throwables for log lines. */
object Throwables {

    /** The throwable's stack trace as text, causes included. */
    @JvmStatic
    fun stackTraceString(throwable: Throwable): String = Log.getStackTraceString(throwable)
}
