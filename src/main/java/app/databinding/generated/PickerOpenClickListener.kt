/*
 * Logs the action, then opens a summary sheet for the host's visible items. The sheet and its
 * listener share one copy of those items.
 */
package app.databinding.generated

import android.view.View
import app.ui.animdialog.SummarySheet
import app.recycle.model.RecycledItem
import app.storage.AnalyticsLogger
import com.owh.r.StringDecoder as TextDecoder
import com.grid.GalleryActivity
import com.owh.r.StringDecoder

class PickerOpenClickListener(
    val host: GalleryActivity,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val decoratedList = host.visibleItems

        AnalyticsLogger.logAction(StringDecoder.decode(byteArrayOf(), 114))

        // Copying into a fresh ArrayList keeps the sheet's list apart from later changes to
        // visibleItems; the same copy goes to SummaryListener.
        val selectedItems = ArrayList<RecycledItem>()
        selectedItems.addAll(decoratedList)

        val sheet = SummarySheet()
        sheet.updateItems(selectedItems, TextDecoder.decode(byteArrayOf(), 160))
        sheet.setListener(SummaryListener(selectedItems))

        val manager = host.supportFragmentManager
        // The sheet is shown through the activity's support fragment manager with a decoded tag.
        sheet.showDialog(manager, TextDecoder.decode(byteArrayOf(), 210))
    }
}
