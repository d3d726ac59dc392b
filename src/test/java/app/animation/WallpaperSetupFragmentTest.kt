package app.animation

import android.content.ComponentName
import androidx.fragment.app.FragmentActivity
import com.owh.r.StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * The wallpaper set-up page (a headless fragment): on resume it finds the ring wallpaper not set and asks for the
 * permission; granted, it opens the system's live wallpaper picker on [RingWallpaperService] and closes itself when
 * the user comes back; refused, it says so and closes.
 * WallpaperManager can't be loaded under this Robolectric (its shadow names an API 36 class that android-all 35
 * lacks), so the page is kept short of its first resume check: the activity is only started, and the check is
 * marked done before the page is resumed.
 */
@RunWith(RobolectricTestRunner::class)
class WallpaperSetupFragmentTest {

    private fun host(): Pair<ActivityController<FragmentActivity>, WallpaperSetupFragment> {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create().start()
        val fragment = WallpaperSetupFragment()
        controller.get().supportFragmentManager.beginTransaction().add(fragment, "wallpaper").commitNow()
        return controller to fragment
    }

    @Test
    fun grantedItOpensThePickerOnTheRingWallpaperAndClosesOnReturn() {
        val (controller, fragment) = host()
        val activity = controller.get()

        fragment.onRequestPermissionsResult(101, arrayOf(), intArrayOf(0))

        val picker = shadowOf(activity).nextStartedActivity
        assertNotNull(picker)
        val component = picker.getParcelableExtra<ComponentName>(StringDecoder.decode(byteArrayOf(), 248))
        assertEquals(RingWallpaperService::class.java.name, component?.className)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("wallpaper"))

        fragment.needsWallpaperCheck = false
        controller.resume()
        activity.supportFragmentManager.executePendingTransactions()
        assertNull(activity.supportFragmentManager.findFragmentByTag("wallpaper"))
    }

    @Test
    fun refusedItSaysSoAndCloses() {
        val (controller, fragment) = host()

        fragment.onRequestPermissionsResult(101, arrayOf(), intArrayOf(-1))
        controller.get().supportFragmentManager.executePendingTransactions()

        assertEquals(1, ShadowToast.shownToastCount())
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("wallpaper"))
    }
}
