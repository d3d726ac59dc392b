package app.ui.home

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ui.scan.databinding.ReadAloudBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The read-aloud page. It takes the activity's FeedViewModel, which can't be made here (it stops on the weather
 * API's hidden host), so the page inflates its layout and then stops where it first asks for its model.
 */
@RunWith(RobolectricTestRunner::class)
class ReadAloudFragmentTest {

    @Test
    fun thePageInflatesItsLayoutThenStopsOnItsViewModel() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val fragment = ReadAloudFragment()
        val stop = runCatching {
            activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        }.exceptionOrNull()
        assertNotNull(stop)
        val binding: ReadAloudBinding = fragment.mBinding
        assertTrue(binding.noticeView.items.isEmpty())
        assertEquals(View.GONE, binding.speakAnimation.visibility)
        assertEquals("", fragment.pendingText)
    }
}
