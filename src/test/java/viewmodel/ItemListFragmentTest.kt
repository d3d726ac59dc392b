package viewmodel

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ads.loader.EventHub
import app.ui.codes.CodeMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The prompt list page shows the banner picture that the code table gives under code 202 and asks the ad
 * loader for its banner ad; an ad request that fails (no ad slots here) leaves the banner as it is.
 */
@RunWith(RobolectricTestRunner::class)
class ItemListFragmentTest {

    @Before
    fun clear() {
        CodeMap.table.clear()
        EventHub.getInstance().currentLiveData.value = null
    }

    @After
    fun tearDown() {
        CodeMap.table.clear()
    }

    private fun show(): ItemListFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val fragment = ItemListFragment()
        activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun theBannerShowsThePictureOfCode202AndStaysWhenTheAdFails() {
        CodeMap.table[202] = android.R.drawable.ic_delete
        val fragment = show()
        assertNotNull(fragment.binding.bannerLayout.drawable)
        assertEquals(View.VISIBLE, fragment.binding.bannerLayout.visibility)
    }
}
