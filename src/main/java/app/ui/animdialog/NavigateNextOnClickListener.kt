/*
 * Click handler that navigates to a route, raises the owner's navigation count, stores it through
 * MmkvSettings, and dismisses the dialog.
 */
package app.ui.animdialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import app.storage.MmkvSettings
import com.owh.r.StringDecoder

class NavigateNextOnClickListener(val owner: AnimDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The route path is decoded by StringDecoder on each click.
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 110)).navigation()
        // Count this navigation and persist the new total.
        owner.navigateCount = owner.navigateCount + 1
        MmkvSettings.getInstance().saveNavigateCount(owner.navigateCount)
        // Dismissal comes last, after the new count has been saved.
        owner.dismiss()
    }
}
