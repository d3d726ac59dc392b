/*
 * Handles the cancel button: it navigates through ArouterNavigator to a decoded route using the
 * dialog's context, then reports result code -3 and closes the dialog.
 */
package app.dialog

import android.view.View
import app.permission.rx.ArouterNavigator
import com.owh.r.StringDecoder as StringCipher

public class CancelClickListener(val dialog: OptionsDialogFragment) : View.OnClickListener
{

    override public fun onClick(view: View?) {

        val context = this.dialog.requireContext()
        ArouterNavigator.navigate(context, StringCipher.decode(byteArrayOf(), 26))

        this.dialog.deliverResult(-3)

        // Close dialog
        this.dialog.dismissAllowingStateLoss()
    }

}
