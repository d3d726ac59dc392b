/*
 * Dismisses the confirm dialog, then runs its cancel-click callback if one is set.
 */
package app.ui.dialog3

import android.view.View

class DismissClickHandler(
    private val fragment: ConfirmDialogFragment,
) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.dismissAllowingStateLoss()
        fragment.onCancelClick?.invoke()
    }
}
