package app.activity.monitor

import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.qq.e.base.IBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The tracker follows the app's activities; when the last one stops, its observer notes the time of leaving
 * (for the app-open ad's interval check), but only for the app's own activities (IBase).
 */
@RunWith(RobolectricTestRunner::class)
class ActivityStateObserverTest {

    class AppActivity : FragmentActivity(), IBase

    class OtherActivity : FragmentActivity()

    private fun trackerOn(): ActivityTracker =
        ActivityTracker().also { it.register(RuntimeEnvironment.getApplication()) }

    @Test
    fun leavingTheAppFromItsOwnActivityRecordsTheTime() {
        val tracker = trackerOn()
        val before = System.currentTimeMillis()
        val controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        assertEquals(controller.get(), tracker.resumedActivity?.get())

        controller.pause().stop()

        assertEquals(false, tracker.foreground.value)
        assertEquals(controller.get(), tracker.stoppedActivity?.get())
        assertTrue(tracker.timestamp >= before)
    }

    @Test
    fun leavingFromAnotherActivityRecordsNothing() {
        val tracker = trackerOn()
        Robolectric.buildActivity(OtherActivity::class.java).setup().pause().stop()

        assertEquals(false, tracker.foreground.value)
        assertEquals(0L, tracker.timestamp)
    }
}
