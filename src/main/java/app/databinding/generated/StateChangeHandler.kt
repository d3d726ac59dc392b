/*
 * Reacts to an ActionType sent as Any? for one item of a DetailFragment by launching a refresh or
 * storing a per-item action.
 */
package app.databinding.generated

import app.store2.SafeLaunchBlock
import app.store2.ScopeHolder
import app.media.model.ActionType
import app.media.model.RecordInfo
import com.melberen.text.DetailFragment
import kotlinx.coroutines.launch

class StateChangeHandler(private val controller: DetailFragment,
                         private val item: RecordInfo) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A null or non-ActionType argument makes this cast throw.
        when (p1 as ActionType) {
            ActionType.SELECTED -> {
                if (controller.selected.contains(item)) {
                    // The refresh is launched only while the item is still in the fragment's
                    // selection.
                    ScopeHolder.mainScope.launch(
                        block = SafeLaunchBlock(RefreshTask(controller, item))
                    )
                }
            }
            ActionType.CLEARED -> {
                // Replaces the fragment's processItem with an action bound to this item.
                controller.processItem = ProcessItemLambda(controller, item)
            }
            else -> {}
        }
    }
}
