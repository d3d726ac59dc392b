package app.permission.rx

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.logging.Logger
import app.media.model2.ResultConsumer

/**
 * The permission steps' rationale sheet: asks the user once more and hands the answer on; its logger is the one
 * the permission steps write to.
 */
class AlertSheet {

    val permissionHelper: Logger.TaggedLogger get() = Logger.instance

    companion object {
        val instance: AlertSheet by lazy { AlertSheet() }

        /** The permission steps' logger, as the settings host's steps name it (PermissionRequester.logger). */
        val logger: Logger.TaggedLogger get() = instance.permissionHelper

        /** Shows [sheet]'s question on [activity]; "ok" answers true, "cancel" (or dismissing it) false. */
        @JvmStatic
        fun showRationale(sheet: AlertSheet, activity: FragmentActivity, callback: ResultConsumer<Boolean>) {
            if (activity.isFinishing || activity.isDestroyed) {
                callback.accept(false)
                return
            }
            sheet.permissionHelper.logWarn("rationale shown")
            var answered = false
            AlertDialog.Builder(activity)
                .setPositiveButton(android.R.string.ok) { _, _ -> answered = true; callback.accept(true) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> answered = true; callback.accept(false) }
                .setOnDismissListener { if (!answered) callback.accept(false) }
                .show()
        }

        /** The same question, as the permission steps name it: asks on [activity] with the shared sheet. */
        @JvmStatic
        fun request(activity: FragmentActivity, callback: ResultConsumer<Boolean>) =
            showRationale(instance, activity, callback)
    }
}
