package app.media.feature.scan

import app.common.core.util.log.impl.Logger
import com.torlevo.SelectionSheetActivity

/** The confirm dialog's "no": leaves the screen. */
class LogAndFinishAction(private val activity: SelectionSheetActivity) : () -> Unit {

    override fun invoke() {
        Logger.d(TAG, "selection left, finishing")
        activity.finish()
    }

    companion object {
        private const val TAG = "SelectionSheet"
    }
}
