package app.media.feature.scan

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import com.torlevo.SelectionSheetActivity

/** Puts the last swiped card back on top of the stack, and out of the picked items if it was picked. */
class UndoClick(private val activity: SelectionSheetActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (activity.queuedItems.isEmpty()) return
        val data = activity.queuedItems.removeLast()
        val direction = activity.positionHistory.removeLast()
        if (direction == ItemTouchHelper.RIGHT) {
            activity.selectedItems.removeLastOccurrence(data)
            val index = activity.allItems.indexOfLast { it.owner == data }
            if (index >= 0) activity.allItems.removeAt(index)
        }
        activity.pendingItems.addFirst(data)
        activity.itemAdapter.notifyItemInserted(0)
        activity.updateSheetHeight()
    }
}
