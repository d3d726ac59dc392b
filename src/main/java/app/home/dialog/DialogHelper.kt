/*
 * Builds and shows a cancelable dialog from a simple layout whose OK button closes it.
 */
package app.home.dialog

import android.camera.tool.R
import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog

object DialogHelper {

    fun showDialog(context: Context) {
        val layout = View.inflate(context, R.layout.dialog_simple, null)
        val okButton = layout.findViewById<View>(R.id.ok_button) as Button
        val alertDialogBuilder = AlertDialog.Builder(context)
            .setView(layout).setCancelable(true)
            .create()

        alertDialogBuilder.show()

        // The OK button cancels the dialog through DismissClickListener, which has the same effect
        // as tapping outside it, since the dialog is cancelable.
        okButton.setOnClickListener(DismissClickListener(dialog = alertDialogBuilder))
    }
}
