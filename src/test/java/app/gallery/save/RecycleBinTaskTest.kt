package app.gallery.save

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import app.context.AppContext
import app.media.model.ActionType
import app.media.model.RecordInfo
import app.recycle.model.RecycledItem
import app.tasks.Task
import app.tasks.TaskQueue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The gallery's recycle bin tasks: deleting a photo moves its file into the bin and removes it from the
 * media store; restoring copies a binned photo back to DCIM and adds it to the media store.
 */
@RunWith(RobolectricTestRunner::class)
class RecycleBinTaskTest {

    /** The media provider: records deletes and inserts (or fails the deletes when told). */
    class MediaProvider : ContentProvider() {
        val deleted = mutableListOf<Uri>()
        var failDeletes = false
        val inserted = mutableListOf<Uri>()

        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            inserted.add(uri)
            return Uri.withAppendedPath(uri, inserted.size.toString())
        }

        override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
            if (failDeletes) throw IllegalStateException("media store unavailable")
            deleted.add(uri)
            return 1
        }

        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var provider: MediaProvider

    @Before
    fun setUp() {
        provider = Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
    }

    private fun photo(name: String, text: String): File =
        File(context.filesDir, name).apply { writeText(text) }

    @Test
    fun deletingMovesThePhotoIntoTheBinAndOutOfTheMediaStore() {
        val source = photo("beach.jpg", "pixels")
        val media = RecordInfo(startTime = 7L, subtitle = source.absolutePath, url = source.absolutePath, size = 6)
        val outcomes = mutableListOf<ActionType>()

        // The bin's database table is made by hidden SQL, so the step that records the item stops there.
        val stop = runCatching { MediaDeleter(Task.TaskHolder(media), context, { outcomes.add(it) }).run() }.exceptionOrNull()
        assertTrue(stop is SQLiteException)
        assertTrue(outcomes.isEmpty())

        // No mounted card here: the bin is the app's cache folder.
        assertEquals("pixels", File(AppContext.getAppContext().cacheDir, "beach.jpg").readText())
        assertEquals(7L, provider.deleted.single().lastPathSegment!!.toLong())
    }

    /** A video the media store fails to remove is not reported removed, so it is not recorded in the bin. */
    @Test
    fun aVideoTheMediaStoreFailsToRemoveIsNotReportedRemoved() {
        provider.failDeletes = true
        val source = photo("clip.mp4", "frames")
        val media = RecordInfo(startTime = 9L, subtitle = source.absolutePath, url = null, size = 6)
        val outcomes = mutableListOf<ActionType>()

        assertTrue(MediaDeleter(Task.TaskHolder(media), context, { outcomes.add(it) }).run())

        assertTrue(outcomes.isEmpty())
    }

    @Test
    fun unreadableSourceIsNotBinned() {
        val media = RecordInfo(startTime = 8L, subtitle = File(context.filesDir, "gone.jpg").absolutePath, url = "x", size = 1)

        assertTrue(MediaDeleter(Task.TaskHolder(media), context, null).run())

        assertFalse(File(AppContext.getAppContext().cacheDir, "gone.jpg").exists())
        assertTrue(provider.deleted.isEmpty())
    }

    @Test
    fun restoringCopiesThePhotoBackToDcim() {
        val binned = photo("sunset.jpg", "sky")
        val item = RecycledItem(3L, binned.absolutePath, 3L, "image/jpeg", System.currentTimeMillis())

        // As the gallery viewer queues it; the bin's row is dropped through the database (hidden SQL), where it stops.
        val stop = runCatching { TaskQueue().execute(GallerySaver(SaveTaskHolder(item).request)) }.exceptionOrNull()
        assertTrue(stop is SQLiteException)

        val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        assertEquals("sky", File(dcim, "sunset.jpg").readText())
        assertEquals(1, provider.inserted.size)
    }
}
