/*
 * Logs an analytics event, then runs the download dialog's cancel callback if set; the dialog is
 * not dismissed here.
 */
package app.ui.dialog3

import android.view.View
import app.storage.AnalyticsLogger
import com.owh.r.StringDecoder

class CancelOnClick(
    private val fragment: DownloadDialogFragment,
) : (View) -> Unit {
    override fun invoke(v: View) {
        AnalyticsLogger.logEvent(StringDecoder.decode(byteArrayOf(), 183))
        fragment.onCancel?.invoke()
    }
}
