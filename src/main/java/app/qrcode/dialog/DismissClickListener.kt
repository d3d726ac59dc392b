/*
 * Closes the QR code dialog when the view is clicked.
 */
package app.qrcode.dialog

import android.view.View

class DismissClickListener(val dialog: QrCodeDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
