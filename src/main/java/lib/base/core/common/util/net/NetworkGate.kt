package lib.base.core.common.util.net

import android.content.Context

/**
 * Network set-up of the application: keeps the application context for the network code and
 * whether requests are logged.
 */
object NetworkGate {

    @JvmStatic
    var appContext: Context? = null
        private set

    /** Whether network requests are written to the log. */
    @JvmStatic
    @Volatile
    var loggingEnabled: Boolean = false

    @JvmStatic
    fun init(context: Context) {
        if (appContext == null) {
            appContext = context.applicationContext
        }
    }
}
