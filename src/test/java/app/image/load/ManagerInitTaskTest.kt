package app.image.load

import android.widget.ImageView
import android.os.Looper
import app.image.loader2.ImageLoader2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start-up module ManagerInitTask puts the Glide loader behind the app's image loader. */
@RunWith(RobolectricTestRunner::class)
class ManagerInitTaskTest {

    @Test
    fun theAppsImageLoaderLoadsThroughGlideWithTheDefaultPlaceholder() {
        val app = RuntimeEnvironment.getApplication()
        val loader = ImageLoader2.getInstance()
        assertTrue(loader.get() is ImageLoaderImpl)

        val view = ImageView(app)
        assertTrue(loader.loadImage(view, "file:///no/such/picture.png", 0, 0, 0, 0))
        shadowOf(Looper.getMainLooper()).idle()

        // no placeholder given: the app's default picture stands in while loading
        assertNotNull(view.drawable)
        assertEquals(android.rfvacoy.attvwjuz.R.mipmap.ldf, shadowOf(view.drawable).createdFromResId)
    }
}
