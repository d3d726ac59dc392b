package app.icon.loader

import android.content.res.Resources
import androidx.core.util.Pools
import com.bumptech.glide.Priority
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The icon-pack loader that the Glide module registers for [EmptyKey] reads the drawable's entry out of
 * the icon pack's zip file.
 */
@RunWith(RobolectricTestRunner::class)
class ZipModelLoaderTest {

    @get:Rule
    val folder = TemporaryFolder()

    private class Result : DataFetcher.DataCallback<InputStream> {
        var bytes: ByteArray? = null
        var error: Exception? = null
        override fun onDataReady(data: InputStream?) {
            bytes = data?.readBytes()
        }

        override fun onLoadFailed(e: Exception) {
            error = e
        }
    }

    private fun iconPack(): File {
        val pack = folder.newFile("pack.zip")
        ZipOutputStream(pack.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("drawable/clock.png"))
            zip.write(byteArrayOf(1, 2, 3, 4))
            zip.closeEntry()
        }
        return pack
    }

    private fun load(pack: File, drawable: String): Result {
        val key = EmptyKey().apply {
            iconPack = pack.path
            this.drawable = drawable
        }
        val loader = ZipModelLoader.Factory().build(MultiModelLoaderFactory(Pools.SimplePool(4)))
        val fetcher = loader.buildLoadData(key, 48, 48, Options())!!.fetcher
        val result = Result()
        fetcher.loadData(Priority.NORMAL, result)
        fetcher.cleanup()
        return result
    }

    @Test
    fun readsTheDrawableEntryOfTheIconPack() {
        val result = load(iconPack(), "drawable/clock.png")

        assertNull(result.error)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), result.bytes)
    }

    /** The load's cache key is the pack and the entry: the same entry shares it, another entry does not. */
    @Test
    fun theCacheKeyFollowsThePackAndTheEntry() {
        val loader = ZipModelLoader.Factory().build(MultiModelLoaderFactory(Pools.SimplePool(4)))
        fun cacheKey(drawable: String) = loader.buildLoadData(
            EmptyKey().apply { iconPack = "pack.zip"; this.drawable = drawable }, 48, 48, Options()
        )!!.sourceKey

        assertEquals(cacheKey("drawable/clock.png"), cacheKey("drawable/clock.png"))
        assertEquals(cacheKey("drawable/clock.png").hashCode(), cacheKey("drawable/clock.png").hashCode())
        assertNotEquals(cacheKey("drawable/clock.png"), cacheKey("drawable/alarm.png"))
    }

    @Test
    fun aDrawableMissingFromThePackFailsTheLoad() {
        val result = load(iconPack(), "drawable/missing.png")

        assertNull(result.bytes)
        assertTrue(result.error is Resources.NotFoundException)
    }
}
