/*
 * Click handler that runs SummarySheet.launch for its owner on the IO dispatcher.
 */
package app.ui.animdialog

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LaunchOnClickListener(val owner: SummarySheet) : View.OnClickListener {
    override fun onClick(view: View?) {
        // GlobalScope is tied to no lifecycle, so dismissing the sheet does not cancel this job.
        GlobalScope.launch(Dispatchers.IO) {
            SummarySheet.launch(owner)
        }
    }
}
