package app.device

import android.content.Context
import app.pkginfo.ProcessNameReader

/**
 * Tells the start-up modules whether they run in the app's main process.
 */
object EnvironmentChecker {

    @JvmStatic
    fun check(context: Context): Boolean =
        !ProcessNameReader.isSeparateProcess(ProcessNameReader.currentProcessName())
}
