package app.media.query

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The media queries: a folder row read from the media store gets the count of the images in its bucket,
 * asked of the media provider with the bucket's id; an image whose path is no file is left out.
 */
@RunWith(RobolectricTestRunner::class)
class MediaQueryTest {

    /** The media store: three images whatever is asked; keeps the last selection arguments. */
    class FakeMediaProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
            lastArgs = selectionArgs?.toList()
            return MatrixCursor(arrayOf("_id")).apply { repeat(3) { addRow(arrayOf<Any>(it)) } }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

        companion object {
            var lastArgs: List<String>? = null
        }
    }

    private fun row(value: Any): Cursor =
        MatrixCursor(arrayOf("")).apply { addRow(arrayOf(value)); moveToFirst() }

    @Test
    fun folderGetsTheCountOfItsBucket() {
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, "media")

        val info = ImageFolderLoader().loadFolderInfo(RuntimeEnvironment.getApplication(), row("bucket-7"))

        assertEquals("bucket-7", info.title)
        assertEquals(3, info.sortOrder)
        assertEquals(listOf("bucket-7"), FakeMediaProvider.lastArgs)
    }

    @Test
    fun imageWhosePathIsNoFileIsLeftOut() {
        val item = ImageMapper().readImage(RuntimeEnvironment.getApplication(), row("42"))

        assertNull(item)
    }
}
