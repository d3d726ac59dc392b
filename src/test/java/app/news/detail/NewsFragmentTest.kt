package app.news.detail

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ixdaro.ui.IxdaRoFragment
import app.media.model2.Resource
import app.navigation.SettingsStore
import app.navigation.model.SdkConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The content screen shows the news page for a config whose key is the news key (a hidden string, so ""):
 * the page starts the content SDK and, once it has started, shows the SDK's news tabs in its container.
 */
@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {

    @After
    fun clearConfig() {
        SettingsStore.AdConfigHolder.get().resultLiveData.value = Resource(1, "reset")
    }

    @Test
    fun theNewsConfigShowsTheSdkNewsTabsOnceTheSdkStarts() {
        SettingsStore.AdConfigHolder.get().resultLiveData.value = Resource(0, null, SdkConfig(""))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = IxdaRoFragment().apply { arguments = Bundle().apply { putInt("", 2) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val news = screen.childFragment as NewsFragment
        for (i in 0 until 50) {
            if (news.binding.progress.visibility == View.GONE) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(View.GONE, news.binding.progress.visibility)
        assertNotNull(news.childFragmentManager.findFragmentById(android.tabs.app.R.id.news_container))
    }
}
