package app.tabs.fragment

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.cpu.loader.ContentRepository
import app.ad.fragment.ListFragment
import app.ixdaro.ui.IxdaRoFragment
import app.media.model2.Resource
import app.navigation.SettingsStore
import app.navigation.model.SdkConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The content screen (IxdaRoFragment) shows the tabbed list for a list position other than 1: its tabs are the
 * channels that the content repository lists for that position, each tab a news list.
 */
@RunWith(RobolectricTestRunner::class)
class TabbedFragmentTest {

    @After
    fun clearConfig() {
        SettingsStore.AdConfigHolder.get().resultLiveData.value = Resource(1, "reset")
    }

    private fun showTabbedList(position: Int): TabbedFragment {
        SettingsStore.AdConfigHolder.get().resultLiveData.value = Resource(0, null, SdkConfig("cpu"))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The list position is read under a hidden (empty) key.
        val screen = IxdaRoFragment().apply { arguments = Bundle().apply { putInt("", position) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val tabbed = screen.childFragment as TabbedFragment
        // The channels are read off the main thread; the result comes back to the main looper.
        for (i in 0 until 50) {
            if (tabbed.binding.viewPager.adapter != null || tabbed.binding.emptyState.emptyView.visibility == View.VISIBLE) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return tabbed
    }

    // The screen hands on its position and keywords under one hidden key, so the tabbed list reads position 0.
    @Test
    fun showsOneTabPerChannelOfItsPosition() {
        ContentRepository.getInstance().cacheFile("channels_0")
            .writeText("""[{"name":"Sports","c":"s1"},{"name":"Science","c":"s2"}]""")

        val tabbed = showTabbedList(2)

        val tabs = tabbed.binding.tabLayout
        assertEquals(2, tabs.tabCount)
        assertEquals("Sports", tabs.getTabAt(0)!!.text.toString())
        assertEquals("Science", tabs.getTabAt(1)!!.text.toString())
        assertTrue(tabbed.adapter.getItem(0) is ListFragment)
    }

    @Test
    fun noChannelsShowsTheEmptyView() {
        ContentRepository.getInstance().cacheFile("channels_0").delete()

        val tabbed = showTabbedList(3)

        assertEquals(0, tabbed.binding.tabLayout.tabCount)
        assertEquals(View.VISIBLE, tabbed.binding.emptyState.emptyView.visibility)
        assertEquals(View.GONE, tabbed.binding.loadingView.visibility)
    }
}
