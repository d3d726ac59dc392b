/*
 * Handles any uncaught exception by saving a crash log, logging it, passing it to the stored
 * default handler and then ending the process.
 */
package app.bootstrap

import app.logging.Logger
import com.owh.r.StringDecoder

object CrashHandler : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            CrashReporter.saveCrashLog(e)
            try {
                Logger.logFormatted(e, StringDecoder.decode(byteArrayOf(), 240))
            } catch (logEx: Exception) {
                // logging failures must not stop crash handling
            }
            CrashReporter.defaultHandler?.uncaughtException(t, e)
        } catch (handlerEx: Exception) {
            handlerEx.printStackTrace()
        }
        android.os.Process.killProcess(android.os.Process.myPid())
        System.exit(1)
        throw RuntimeException(StringDecoder.decode(byteArrayOf(), 214))
    }
}
