package app.dialog3

import android.app.Activity
import kotlinx.coroutines.delay

/**
 * The detail dialog's action: answers OK, then closes the dialog after a short pause (so the press is seen).
 */
suspend fun DelayedDismissCoroutine(dialog: DetailDialogFragment) {
    dialog.setResultCode(Activity.RESULT_OK)
    delay(200)
    dialog.dismissAllowingStateLoss()
}
