package app.sync.query

import app.media.model2.MediaItem
import app.media.model2.MediaSection
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The cleaning cards' scan of one package. With no package there is nothing to scan (the scan with a package
 * reads the clean database, whose table SQL is hidden strings, so it stops there). Cleaning a section deletes
 * its items' files.
 */
@RunWith(RobolectricTestRunner::class)
class MediaScanTaskTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun noPackageScansNothing() {
        val sections = mutableListOf<MediaSection>()

        assertFalse(MediaScanTask("", "").visitVersions { sections += it })
        assertTrue(sections.isEmpty())
    }

    @Test
    fun cleaningASectionDeletesItsFiles() {
        val first = folder.newFile("a.tmp")
        val second = folder.newFile("b.tmp")
        val section = MediaSection(items = listOf(MediaItem(path = first.path), MediaItem(path = second.path)))

        assertTrue(MediaScanTask("com.example", "").insertVersion(section))
        assertFalse(first.exists())
        assertFalse(second.exists())
    }
}
