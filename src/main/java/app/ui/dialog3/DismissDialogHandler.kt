/*
 * Dismisses the confirm dialog, then runs its confirm-click callback if one is set.
 */
package app.ui.dialog3

import android.view.View

class DismissDialogHandler(
    private val fragment: ConfirmDialogFragment,
) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.dismissAllowingStateLoss()
        fragment.onConfirmClick?.invoke()
    }
}
