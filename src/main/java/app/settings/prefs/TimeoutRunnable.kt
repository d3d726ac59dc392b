/*
 * Runs when the splash timeout wins: it logs and posts result code -3 without dismissing the
 * fragment.
 */
package app.settings.prefs

import app.logging.Logger
import com.owh.r.StringDecoder as TextDecoder

class TimeoutRunnable(
    private val fragment: SplashFragment,
) : Runnable {
    override fun run() {
        Logger.logDebug(TextDecoder.decode(byteArrayOf(), 61))
        fragment.viewModel.postResult(-3)
    }
}
