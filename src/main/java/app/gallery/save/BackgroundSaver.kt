/*
 * Deletes a recycled item's original file on a background IO coroutine and, once that delete
 * reports success, removes the item's database record through ItemStore; run returns true without
 * waiting for that work.
 */
package app.gallery.save

import app.gallery.data.media.ItemStore
import app.pkginfo.FileUtil2
import app.recycle.model.RecycledItem
import app.tasks.Task
import com.mironix.GalleryDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.owh.r.StringDecoder

class BackgroundSaver(private val request: Task.TaskHolder) : Task {
    override fun run(): Boolean {
        // A holder value that is null or of another type skips all work.
        val recycledItem = request.value as? RecycledItem
        if (recycledItem != null) {

            GlobalScope.launch(Dispatchers.IO) {
                val rem = FileUtil2.instance.delete(recycledItem.originalPath)
                // Only an explicit true result removes the record, so a failed delete keeps it.
                if (rem == true) {
                    val dao = GalleryDatabase.galleryDatabase.galleryDao()
                    val repo = ItemStore(dao)
                    repo.delete(recycledItem) //delete mapping
                }
            }
        }
        return true
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 177)
        }
    }
}
