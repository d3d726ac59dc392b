/*
 * Suspending routine that runs a GallerySaver task for the activity's current page item. Then, on
 * the main thread, it removes that item from ItemStore, posts ItemSelectionEvent(true) and shows
 * the delete dialog with callbacks that do nothing.
 */
package app.databinding.generated

import app.databinding.generated.events.ItemSelectionEvent
import app.gallery.save.GallerySaver
import app.gallery.save.SaveTaskHolder
import app.tasks.ItemStore
import app.tasks.Task
import app.tasks.TaskQueue
import org.greenrobot.eventbus.EventBus
import com.norrofen.main.GalleryViewerActivity
import com.owh.r.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun prefetchCoroutine(owner: GalleryViewerActivity) {
    TaskQueue().execute(
            GallerySaver(
                SaveTaskHolder(owner.items[owner.pageIndex]).request
            )
    )
    // The item is read again here, so it follows pageIndex at this point. pageIndex must be a
    // valid index into items at both reads.
    withContext(Dispatchers.Main) {
        val item = owner.items[owner.pageIndex]
        ItemStore.instance.removeItem(item)
        EventBus.getDefault().post(ItemSelectionEvent(true))
        owner.showDeleteDialog(
            StringDecoder.decode(byteArrayOf(), 86),
            SuccessCallback,
            ResetCallback,
        )
    }
}

private object SuccessCallback : (() -> Unit) {
    override fun invoke() {
    }
}

private object ResetCallback : (() -> Unit) {
    override fun invoke() {
    }
}
