package com.grid

import android.app.Application
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The app's file provider hands out the files of its own folders by content URI. */
@RunWith(RobolectricTestRunner::class)
class WorkFileProviderTest {

    private val authority = "android.rfvacoy.attvwjuz.workfileprovider"
    private lateinit var context: Application

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        Robolectric.buildContentProvider(WorkFileProvider::class.java).create()
    }

    @Test
    fun servesAFileOfItsFoldersOnly() {
        val file = File(context.filesDir, "report.txt").apply { writeText("42 items") }

        val uri = FileProvider.getUriForFile(context, authority, file)

        assertEquals("content://$authority/files/report.txt", uri.toString())
        context.contentResolver.query(uri, null, null, null, null)!!.use {
            it.moveToFirst()
            assertEquals("report.txt", it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME)))
            assertEquals(8L, it.getLong(it.getColumnIndex(OpenableColumns.SIZE)))
        }
        assertEquals("42 items", context.contentResolver.openInputStream(uri)!!.bufferedReader().readText())

        // a file outside the provider's folders is refused (FileProvider keeps its roots per authority for the
        // process, so both cases stand in one test)
        val outside = File(context.getExternalFilesDir(null), "x.txt").apply { parentFile?.mkdirs(); writeText("x") }
        assertThrows(IllegalArgumentException::class.java) { FileProvider.getUriForFile(context, authority, outside) }
    }
}
