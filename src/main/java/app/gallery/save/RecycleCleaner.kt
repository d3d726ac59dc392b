/*
 * A task that starts a background coroutine when run. The coroutine loads every recycled item from
 * the gallery database. For each item recycled more than seven days ago, it deletes the stored
 * file and then the database row. If any were removed, it reports the count as a stats event. Run
 * returns true at once, before the cleanup finishes, so its result says nothing about what was
 * deleted.
 */
package app.gallery.save

import app.store2.StorageHelper as PathUtils
import app.logging.Logger
import app.common.stats.report.StatsReporter
import com.owh.r.StringDecoder as TextDecoder
import app.gallery.base.app.context.AppHolder
import app.date.DayCalculator
import app.gallery.data.media.ItemStore
import app.tasks.Task
import com.mironix.GalleryDatabase
import com.owh.r.StringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecycleCleaner : Task {
    companion object {
        init {
            // Runs once when the class is loaded; the decoded value is not used.
            TextDecoder.decode(byteArrayOf(), 44)
        }
    }

    override fun run(): Boolean {
        // db
        val db = GalleryDatabase.galleryDatabase.galleryDao()
        val storage = ItemStore(db)
        // GlobalScope ties the coroutine to no lifecycle, so it keeps running after run has
        // returned.
        GlobalScope.launch(Dispatchers.IO) {
            val recycleItems = storage.dao.getAll()
            Logger.v(StringDecoder.decode(byteArrayOf(), 8), TextDecoder.decode(byteArrayOf(), 219) + recycleItems.size)
            var delete = 0
            recycleItems.forEach {
                // The comparison is strictly greater than 7, so an item recycled exactly seven
                // days ago stays until a later run.
                if (DayCalculator.daysSince(
                        it.recycledTime
                    ) > 7
                ) {
                    Logger.v(TextDecoder.decode(byteArrayOf(), 222), StringDecoder.decode(byteArrayOf(), 85) + it.originalPath)
                    delete++
                    PathUtils.delete(it.originalPath)
                    storage.delete(it)
                }
            }
            if (delete > 0) {
                val count = delete.toString()
                val params = StatsReporter.paramsOf(byteArrayOf(), 61, count)
                params.put(TextDecoder.decode(byteArrayOf(), 104), count)
                val event = TextDecoder.decode(byteArrayOf(), 99)
                StatsReporter.logEvent(AppHolder.context, event, params)
            }
        }
        return true
    }
}
