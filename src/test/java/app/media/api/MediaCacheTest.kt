package app.media.api

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.Okio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.IOException

/**
 * The media cache: a downloaded body is written into the cache folder (the app's files folder), reported
 * as state 3, and then listed among the cached files that the video splash plays; a name that leads out of
 * the folder, or a failed download, is reported as state 6.
 */
@RunWith(RobolectricTestRunner::class)
class MediaCacheTest {

    private val states = mutableListOf<Int>()

    @Test
    fun downloadIsStoredAndListed() {
        var bodyClosed = false
        val body = object : ForwardingSource(Buffer().writeUtf8("frames")) {
            override fun close() {
                bodyClosed = true
                super.close()
            }
        }
        // the name is taken after the address's first separator (hidden, so empty): here "c"
        DownloadObserver("clip", { states.add(it) })
            .onNext(ResponseBody.create(MediaType.parse("video/mp4"), 6, Okio.buffer(body)))

        val stored = File(FileCache.cacheDir, "c")
        assertEquals(listOf(3), states)
        assertEquals("frames", stored.readText())
        assertTrue(FileCache.listCachedFiles().contains(stored.absolutePath))
        assertTrue(bodyClosed)
    }

    @Test
    fun foldersInTheCacheAreNotListed() {
        val folder = File(FileCache.cacheDir, "sub").apply { mkdirs() }

        assertFalse(FileCache.listCachedFiles().contains(folder.absolutePath))
    }

    @Test
    fun nameLeadingOutOfTheCacheIsRefused() {
        DownloadObserver("..", { states.add(it) })
            .onNext(ResponseBody.create(MediaType.parse("video/mp4"), "frames"))

        assertEquals(listOf(6), states)
    }

    @Test
    fun failedDownloadIsReported() {
        DownloadObserver("clip", { states.add(it) }).onError(IOException("offline"))

        assertEquals(listOf(6), states)
    }
}
