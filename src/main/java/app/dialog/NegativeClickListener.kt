/*
 * Reports result code -2 and closes the dialog, with no other side effect.
 */
package app.dialog

import android.view.View

class NegativeClickListener(val dialog: OptionsDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.deliverResult(-2)

        // Close dialog
        dialog.dismissAllowingStateLoss()
    }
}
