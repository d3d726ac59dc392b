package app.image.loader

import android.graphics.Bitmap
import android.os.Looper
import java.io.File
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The image loader reads a cached image's file on its thread pool and answers on the main thread. */
@RunWith(RobolectricTestRunner::class)
class ImageLoader2Test {

    @Test
    fun aCachedFileThatIsGoneFailsOnTheMainThread() {
        val context = RuntimeEnvironment.getApplication()
        val loader = ImageLoader2()
        loader.memoryCache.put("http://localhost/icon.png", File(context.cacheDir, "gone.png").path)
        var failedOn: Thread? = null

        loader.load(context, "http://localhost/icon.png", object : ImageLoader2.LoadCallback {
            override fun onLoadSuccess(url: String, bitmap: Bitmap) = Unit
            override fun onLoadFail(url: String, err: String) {
                failedOn = Thread.currentThread()
            }
        })
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (failedOn != null) break
            Thread.sleep(20)
        }

        assertSame(Looper.getMainLooper().thread, failedOn)
    }
}
