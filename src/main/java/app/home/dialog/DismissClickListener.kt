/*
 * Closes the given dialog by cancelling it whenever the clicked view fires.
 */
package app.home.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog

class DismissClickListener(val dialog: AlertDialog) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        dialog.cancel()
    }
}
