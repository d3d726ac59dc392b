package app.binding.mapper2.images

import org.robolectric.RuntimeEnvironment
import app.icon.loader.AppIconLoader
import app.icon.loader.EmptyKey
import app.icon.loader.EmptyOptions
import app.icon.loader.ZipModelLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LegacyTlsGlideModuleTest {

    @Test
    fun glideSetsUpTheAppsLoadersThroughTheModule() {
        val registry = Glide.get(RuntimeEnvironment.getApplication()).registry

        assertTrue(registry.getModelLoaders(EmptyKey()).any { it is ZipModelLoader })
        assertTrue(registry.getModelLoaders(EmptyOptions()).any { it is AppIconLoader })
        // The OkHttp library module serves web images
        assertTrue(registry.getModelLoaders(GlideUrl("https://example.com/a.png")).any { it is OkHttpUrlLoader })
    }
}
