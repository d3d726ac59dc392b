/*
 * Positive-button click handler: sets the result before dismissing, and the dismissal goes ahead
 * even after state is saved.
 */
package app.ui.confirm.dialog

import android.view.View

internal class PositiveButtonListener(val fragment: ConfirmDialogFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // -1 marks the positive choice
        fragment.setResult(-1)
        fragment.dismissAllowingStateLoss()
    }
}
