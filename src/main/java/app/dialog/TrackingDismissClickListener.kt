package app.dialog

import android.view.View
import app.report.sender.Reporter

/** Reports the tap on the notice's action, then closes the notice. */
class TrackingDismissClickListener(val dialog: AdPlugin) : View.OnClickListener {
    override fun onClick(view: View?) {
        Reporter.sendReport()
        dialog.dismissAllowingStateLoss()
    }
}
