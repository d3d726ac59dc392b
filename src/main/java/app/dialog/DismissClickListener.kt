package app.dialog

import android.view.View

class DismissClickListener(val dialog: AdPlugin) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismissAllowingStateLoss()
    }
}
