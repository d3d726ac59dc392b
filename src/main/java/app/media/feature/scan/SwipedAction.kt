package app.media.feature.scan

import androidx.recyclerview.widget.ItemTouchHelper
import app.media.feature.scan.card.CardItemBinder
import app.media.model.RecordInfo
import com.torlevo.SelectionSheetActivity

/**
 * A card was swiped away: its view is reset for reuse and the swipe is remembered for undo; a swipe to the
 * right picks the item into the bottom sheet.
 */
class SwipedAction(
    private val activity: SelectionSheetActivity,
    private val direction: Int,
    private val data: RecordInfo,
) : (CardItemBinder.ViewHolder) -> Unit {

    override fun invoke(holder: CardItemBinder.ViewHolder) {
        holder.binding.cardLayout.alpha = 1f
        holder.binding.tick.alpha = 0f
        holder.binding.cover.alpha = 0f
        activity.queuedItems.add(data)
        activity.positionHistory.add(direction)
        if (direction == ItemTouchHelper.RIGHT) {
            activity.selectedItems.add(data)
            activity.allItems.add(activity.wrapItem(data))
            activity.expandSheet()
        }
    }
}
