package cache.fragment.result

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.cache.viewmodel.TrafficViewModel
import app.databinding5.LayoutBindings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The traffic screen, hosted in an activity (no route in the code opens it): its view shows the title bar and list and
 * follows the view model's network status; starting its data load stops where the hidden system service names are needed.
 */
@RunWith(RobolectricTestRunner::class)
class TrafficFragmentTest {

    @Test
    fun showsTheStatusTextAndStopsOnTheHiddenServiceName() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create().start()
        val activity = controller.get()
        val fragment = TrafficFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val binding = fragment.mBinding as LayoutBindings
        assertEquals(View.VISIBLE, binding.titleBar.visibility)
        (fragment.mModel as TrafficViewModel).statusLiveData.value = "Wi-Fi"
        assertEquals("Wi-Fi", (binding.textView as TextView).text.toString())

        // Resuming loads the data: NetworkUtils asks the system for its services by hidden names and stops there.
        val stop = runCatching { controller.resume() }.exceptionOrNull()
        assertTrue(stop.toString(), generateSequence(stop) { it.cause }.any { it is ExceptionInInitializerError })
    }
}
