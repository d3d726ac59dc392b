/*
 * Logs an analytics event, dismisses the download dialog, then runs its dismiss callback if set.
 */
package app.ui.dialog3

import android.view.View
import app.storage.AnalyticsLogger
import com.owh.r.StringDecoder

class DismissOnClick(
    private val fragment: DownloadDialogFragment,
) : (View) -> Unit {
    override fun invoke(v: View) {
        AnalyticsLogger.logEvent(StringDecoder.decode(byteArrayOf(), 107))
        // Allows state loss, so a click after the host saved its state does not throw.
        fragment.dismissAllowingStateLoss()
        fragment.onDismiss?.invoke()
    }
}
