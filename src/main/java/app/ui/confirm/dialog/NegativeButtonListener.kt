/*
 * Negative-button click handler: sets the result before dismissing, and the dismissal goes ahead
 * even after state is saved.
 */
package app.ui.confirm.dialog

import android.view.View

internal class NegativeButtonListener(val fragment: ConfirmDialogFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // -2 marks the negative choice
        fragment.setResult(-2)
        fragment.dismissAllowingStateLoss()
    }
}
