package app.feature.dialog

import app.fontscale.dialog.FontScaleDialog
import app.media.model2.ResultConsumer
import app.session.state.Severity

/**
 * Hears the result of the ad that [LaunchClickListener] opens from the font size dialog: once the ad was
 * watched the level chosen in the dialog is kept; when it was watched, closed or failed the dialog goes.
 */
class ProgressListener(private val dialog: FontScaleDialog) : ResultConsumer<Severity> {
    override fun accept(value: Severity) {
        when (value) {
            Severity.SUCCESS -> {
                dialog.savedFontLevel = dialog.fontScaleHint
                dialog.dismissAllowingStateLoss()
            }
            Severity.ERROR, Severity.CLOSED -> dialog.dismissAllowingStateLoss()
            else -> Unit
        }
    }
}
