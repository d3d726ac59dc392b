package app.dialog2

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.context.AppContext

/** Toasts and the confirm dialog of the weather pages. */
object DialogHelper {

    /** Shows [message] in a short toast. */
    fun showToast(message: CharSequence) {
        Toast.makeText(AppContext.getAppContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows [message] with an OK and a Cancel button: OK runs [onConfirm], a cancel by back or outside touch runs
     * [onCancel], Cancel runs [onDecline].
     */
    fun showDialog(
        context: Context,
        message: CharSequence,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        onDecline: () -> Unit
    ): AlertDialog {
        val dialog = AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onDecline() }
            .setOnCancelListener { onCancel() }
            .create()
        dialog.show()
        return dialog
    }
}
