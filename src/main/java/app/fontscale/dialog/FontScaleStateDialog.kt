package app.fontscale.dialog

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.fontscale.FontScaleManager

/**
 * A font size change in [type] (0 the cache setting, 1 the session setting) to [fontLevel] that waits for a result:
 * [FontScaleStateHandler] hears it, saves the level and closes on success, puts the level back on error.
 */
class FontScaleStateDialog(val type: Int = 0, val fontLevel: Int = FontScaleManager.DEFAULT_LEVEL) : AppCompatDialogFragment() {

    /** The result came in and the level may be kept. */
    var flagPending: Boolean = false

    /** The level was saved and the dialog closed. */
    var flagDismissed: Boolean = false

    fun saveAndDismiss() {
        FontScaleManager.getInstance().fontLevel = fontLevel
        dismissAllowingStateLoss()
    }

    fun resetLevel(level: Int) {
        FontScaleManager.getInstance().fontLevel = level
    }
}
