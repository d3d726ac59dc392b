package app.settings.prefs

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.ads.loader.EventHub
import app.databinding4.BaseImageBinding
import app.media.model2.Resource
import app.session.state.DescriptorList
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The splash ad page waits for the ad slot list (EventHub's current state): a failed list closes the page,
 * a loaded one keeps it and shows the splash ad in the page's container.
 */
@RunWith(RobolectricTestRunner::class)
class SplashFragmentTest {

    private var controller: ActivityController<AppCompatActivity>? = null

    @After
    fun clearState() {
        // The page stops observing the state with its activity gone; only then is the state cleared.
        controller?.pause()?.stop()?.destroy()
        EventHub.getInstance().currentLiveData.value = null
    }

    private fun show(): Pair<AppCompatActivity, SplashFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        val fragment = SplashFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    @Test
    fun failedSlotListClosesThePage() {
        EventHub.getInstance().currentLiveData.value = Resource(1, "no slots")
        val (activity, fragment) = show()
        assertFalse(activity.supportFragmentManager.fragments.contains(fragment))
    }

    @Test
    fun loadedSlotListKeepsThePageWithItsAdContainer() {
        EventHub.getInstance().currentLiveData.value = Resource(0, null, DescriptorList(emptyList()))
        val (activity, fragment) = show()
        assertTrue(activity.supportFragmentManager.fragments.contains(fragment))
        assertNotNull((fragment.binding as BaseImageBinding).container)
    }

    @Test
    fun aStateAfterTheFirstHasBeenHandledLeavesThePage() {
        EventHub.getInstance().currentLiveData.value = Resource(0, null, DescriptorList(emptyList()))
        val (activity, fragment) = show()

        // The first state has claimed the page's one answer; a failure after it (as after the timeout) is not a second one.
        EventHub.getInstance().currentLiveData.value = Resource(1, "no slots")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.fragments.contains(fragment))
    }
}
