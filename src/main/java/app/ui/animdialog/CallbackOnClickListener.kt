/*
 * Click handler that calls the sheet's listener, if one is set, and then dismisses the sheet.
 */
package app.ui.animdialog

import android.view.View

class CallbackOnClickListener(val owner: SummarySheet) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.listener?.onButtonClick()
        owner.dismiss()
    }
}
