package app.media.feature.scan

import androidx.lifecycle.Observer
import app.media.model.RecordInfo
import com.torlevo.SelectionSheetActivity

/** Puts the loaded media items on the screen's card stack. */
class ListObserver(private val activity: SelectionSheetActivity) : Observer<List<RecordInfo?>?> {

    override fun onChanged(items: List<RecordInfo?>?) {
        activity.pendingItems.clear()
        items?.filterNotNullTo(activity.pendingItems)
        activity.itemAdapter.items = activity.pendingItems
        activity.itemAdapter.notifyDataSetChanged()
    }
}
