package app.flow.handler

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ad splash closes when it has no ad to show. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun closesWhenThereIsNoAdToShow() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The wait runs on the coroutines' own clock, then comes back to the main thread.
        val deadline = System.currentTimeMillis() + 5_000
        while (!splash.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(splash.isFinishing)
    }
}
