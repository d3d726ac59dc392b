package app.media.feature.scan.viewmodel

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import app.gallery.data.media.ListViewModel
import app.gallery.data.media.MediaRepository
import app.gallery.data.media.load
import app.media.model.RecordInfo
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking

/**
 * The scan screen's view model loads the device's media through its repository: a fresh scan with the
 * screen's filter, a resumed one from the saved item, and the list screens' load by type.
 */
@RunWith(RobolectricTestRunner::class)
class ScanViewModelTest {

    /** The media provider: records each query and answers with no rows (or fails when told). */
    class MediaProvider : ContentProvider() {
        val queries = mutableListOf<List<Any?>>()
        var fail = false

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            queries.add(listOf(uri, selection, args?.toList(), sort))
            if (fail) throw IllegalStateException("no media")
            return MatrixCursor(projection ?: arrayOf(MediaStore.MediaColumns._ID))
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private lateinit var provider: MediaProvider
    private val context = RuntimeEnvironment.getApplication()
    private val viewModel = ScanViewModel.Factory(MediaRepository()).create(ScanViewModel::class.java)

    @Before
    fun setUp() {
        provider = Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
    }

    private fun awaitItems(): List<RecordInfo?> {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.getItems().value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no items posted")
    }

    @Test
    fun freshScanQueriesTheImagesWithTheScreensFilter() {
        LaunchLoadAction(viewModel, context, "mime_type = 'image/jpeg'", 1, Int.MAX_VALUE, "date_added DESC").invoke()

        assertEquals(emptyList<RecordInfo?>(), awaitItems())
        val query = provider.queries.single()
        assertEquals("mime_type = 'image/jpeg'", query[1])
        assertEquals("date_added DESC", query[3])
    }

    @Test
    fun resumedScanStartsAtTheSavedItem() {
        DownloadStarter(viewModel, context).invoke(RecordInfo(startTime = 42L, url = "/sdcard/DCIM/a.jpg", size = 10))

        awaitItems()
        val query = provider.queries.single()
        assertEquals("${MediaStore.MediaColumns._ID} <= ?", query[1])
        assertEquals(listOf("42"), query[2])
    }

    @Test
    fun failingProviderLeavesAnEmptyList() {
        provider.fail = true
        LaunchLoadAction(viewModel, context, "", 1, Int.MAX_VALUE, "").invoke()

        assertEquals(emptyList<RecordInfo?>(), awaitItems())
        assertEquals(1, provider.queries.size)
    }

    @Test
    fun listScreenLoadPostsToTheRepository() {
        val repository = MediaRepository()
        runBlocking { ListViewModel(repository).load(context, "bucket", 0, 20, "") }

        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(repository.mediaItems.value)
        assertArrayEquals(arrayOf("bucket"), (provider.queries.first()[2] as List<*>).toTypedArray())
    }

    /** Sizes picked one after another, before the main thread runs anything else, all count. */
    @Test
    fun totalSizeAddsUp() {
        viewModel.addTotalSize(5)
        viewModel.addTotalSize(7)
        assertEquals(12L, viewModel.getTotalSize().value)
    }
}
