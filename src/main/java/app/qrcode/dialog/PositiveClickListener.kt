/*
 * On click, asks the QR code dialog to save with argument 1.
 */
package app.qrcode.dialog

import android.view.View

class PositiveClickListener(val presenter: QrCodeDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        presenter.saveQrCode(1)
    }
}
