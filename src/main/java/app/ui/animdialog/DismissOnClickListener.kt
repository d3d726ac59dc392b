/*
 * Click handler that only dismisses the owning sheet, with no callback.
 */
package app.ui.animdialog

import android.view.View

class DismissOnClickListener(val owner: SummarySheet) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.dismiss()
    }
}
