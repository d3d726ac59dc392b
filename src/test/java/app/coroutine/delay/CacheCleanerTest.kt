package app.coroutine.delay

import app.media.model2.MediaItem
import app.media.model2.MediaSection
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The cache cleaning cards (app.registry.FragmentHost): the scan's consumer collects the sections and their
 * size, the card is offered over 20 MB, and its last step deletes the sections' files through the card's
 * MediaScanTask and takes their size off the total.
 */
@RunWith(RobolectricTestRunner::class)
class CacheCleanerTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun collectedSectionsAreOfferedOver20MbAndTheCleanStepDeletesTheirFiles() = runBlocking {
        val cleaner = CacheCleaner()
        val file = folder.newFile("cache.tmp")
        val collector = ItemCollector(cleaner)
        collector.accept(MediaSection(timestamp = 15L * 1024 * 1024, items = listOf(MediaItem(path = file.path))))
        assertFalse(cleaner.matches(null))
        collector.accept(MediaSection(timestamp = 10L * 1024 * 1024, items = emptyList()))
        assertEquals(2, cleaner.sections.size)
        assertTrue(cleaner.matches(null))

        val steps = cleaner.getOwner().items!!
        assertEquals(3, steps.size)
        assertTrue(steps[2].predicate())
        assertFalse(file.exists())
        assertEquals(0L, cleaner.totalSize)
        assertFalse(cleaner.matches(null))
    }

    @Test
    fun withNothingScannedTheCardIsNotOffered() = runBlocking {
        // The scanned package is a hidden string (empty here): nothing is scanned; the card's colour is a
        // hidden string too, so building its texts stops there and the card reports itself unavailable.
        val cleaner = CacheCleaner()
        assertFalse(cleaner.isAvailable(null))
        assertEquals(0L, cleaner.totalSize)
        assertTrue(cleaner.sections.isEmpty())
        assertFalse(cleaner.matches(null))
    }

    @Test
    fun itemBatchCleanStepDeletesTheCollectedFiles() = runBlocking {
        val batch = ItemBatch()
        val file = folder.newFile("junk.tmp")
        ProgressListener(batch).accept(MediaSection(timestamp = 25L * 1024 * 1024, items = listOf(MediaItem(path = file.path))))
        assertTrue(batch.matches(null))

        val steps = batch.getOwner().items!!
        assertEquals(3, steps.size)
        assertTrue(steps[2].predicate())
        assertFalse(file.exists())
        assertEquals(0L, batch.totalBytes)
    }
}
