package app.cache.scan

import app.clean.db.CleanRecord
import app.media.model2.MediaSection
import io.reactivex.rxjava3.functions.Consumer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The cache scanner that the media scan task picks below Android 11: each file under a cache folder becomes an item
 * of the record's junk and file type, an empty folder an item of its own, and the sizes add up.
 */
@RunWith(RobolectricTestRunner::class)
class FileCacheScannerTest {

    @get:Rule
    val tmp = TemporaryFolder()

    private val record = CleanRecord(0L, "com.example.game", "Game", 3, 4, "cache", "Android/data/x", "", 1)

    @Test
    fun scanListsEachFileAndEmptyFolderAndSumsTheSizes() {
        val root = tmp.newFolder("cache")
        root.resolve("a.tmp").writeBytes(ByteArray(100))
        root.resolve("sub").mkdir()
        root.resolve("sub/b.tmp").writeBytes(ByteArray(50))
        root.resolve("empty").mkdir()

        val items = mutableListOf<app.media.model2.MediaItem>()
        var total = 0L
        FileCacheScanner().scanDirectory(items, root, "com.example.game", record, Consumer { total += it })

        val files = items.filter { it.sortOrder == 3 }
        assertEquals(setOf("a.tmp" to 100L, "b.tmp" to 50L), files.map { it.artist to it.sizeBytes }.toSet())
        assertEquals(listOf("com.example.game"), files.map { it.title }.distinct())
        assertEquals(listOf("empty"), items.filter { it.sortOrder == 7 }.map { it.artist })
        assertEquals(150L + root.resolve("empty").length(), total)
    }

    @Test
    fun withoutExternalStorageRootNoSectionIsGiven() {
        // The storage root is found by comparing the storage state with a hidden string: the scan stops before any section.
        val sections = mutableListOf<MediaSection>()
        FileCacheScanner().loadItems(mapOf("com.example.game" to listOf(record)), Consumer { sections.add(it) }, 1)
        assertEquals(emptyList<MediaSection>(), sections)
    }
}
