package app.ui.animdialog

import android.content.DialogInterface
import android.view.View

// The grid dialog's send button: closes the dialog with the positive result.
class SendClickListener(val fragment: GridFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.setResult(DialogInterface.BUTTON_POSITIVE)
        fragment.dismiss()
    }
}
