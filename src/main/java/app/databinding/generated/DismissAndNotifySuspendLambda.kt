package app.databinding.generated

import app.ui.animdialog.SummarySheet
import app.recycle.model.RecycledItem
import app.feature.recycle.event.ItemsUpdatedEvent
import app.tasks.ItemStore
import com.owh.r.StringDecoder as StringCodec
import com.grid.GalleryActivity
import com.owh.r.StringDecoder
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Dismisses the loading dialog, shows the summary sheet, updates the item store,
 * posts an event and resumes the waiting continuation with `true`.
 */
class DismissAndNotifySuspendLambda(
    val owner: GalleryActivity,
    val items: List<RecycledItem>,
    val continuation: Continuation<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Dismiss the loading dialog if it is still showing
        if (owner.loadingDialog.isShowing) owner.loadingDialog.dismiss()

        // Prepare a mutable copy of the item list for the summary dialog
        val logList = ArrayList<RecycledItem>().apply { addAll(items) }

        // Show the SummarySheet with the copied items
        SummarySheet().apply {
            updateItems(logList, StringDecoder.decode(byteArrayOf(), 68)) // Update dialog content
            observeResult(owner.supportFragmentManager, StringCodec.decode(byteArrayOf(), 150))
        }

        // Pass the items to the ItemStore with the flag set
        ItemStore.instance.updateItems(items, true)

        // Notify any listeners
        EventBus.getDefault().post(ItemsUpdatedEvent(true))

        continuation.resume(true)
    }
}
