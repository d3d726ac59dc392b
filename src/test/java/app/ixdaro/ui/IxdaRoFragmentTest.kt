package app.ixdaro.ui

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ad.fragment.ListFragment
import app.ad.fragment.ListFragmentBinding
import app.media.model2.Resource
import app.navigation.SettingsStore
import app.navigation.model.SdkConfig
import android.rfvacoy.attvwjuz.R
import android.widget.TextView
import app.ad.cpu.loader.ContentRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The content-ad screen shows, for the config it observes, the news list of its position (a ListFragment),
 * which loads its page from the content SDK; without a config it shows its empty view.
 */
@RunWith(RobolectricTestRunner::class)
class IxdaRoFragmentTest {

    @After
    fun clearConfig() {
        SettingsStore.AdConfigHolder.get().resultLiveData.value = Resource(1, "reset")
    }

    private fun show(config: Resource<SdkConfig>): IxdaRoFragment {
        SettingsStore.AdConfigHolder.get().resultLiveData.value = config
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The position is read under a hidden (empty) key; position 1 is the news list.
        val fragment = IxdaRoFragment().apply { arguments = Bundle().apply { putInt("", 1) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun configForTheListPositionShowsTheNewsListWithItsPage() {
        // The news server's last page for the list, as the content repository keeps it.
        ContentRepository.getInstance().cacheFile("list__1").writeText("""[{"t":"First news","u":"http://a"},{"t":"Second news","u":"http://b"}]""")

        val screen = show(Resource(0, null, SdkConfig("cpu")))

        val list = screen.childFragment as ListFragment
        assertEquals(View.GONE, screen.getBinding().emptyView.visibility)
        val recycler: RecyclerView = (list.binding as ListFragmentBinding).recyclerView
        // The page is read off the main thread; its result comes back to the main looper.
        for (i in 0 until 50) {
            if (recycler.adapter != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, recycler.adapter!!.itemCount)
        recycler.measure(0, 0)
        recycler.layout(0, 0, 480, 800)
        val first = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("First news", first.findViewById<TextView>(R.id.title_view)!!.text.toString())
    }

    @Test
    fun failedConfigShowsTheEmptyView() {
        val screen = show(Resource(1, "no config"))
        assertNull(screen.childFragment)
        assertEquals(View.VISIBLE, screen.getBinding().emptyView.visibility)
    }

    @Test
    fun listWithoutNewsShowsItsEmptyView() {
        val screen = show(Resource(0, null, SdkConfig("cpu")))
        val binding = (screen.childFragment as ListFragment).binding as ListFragmentBinding
        assertEquals(View.VISIBLE, binding.emptyLayout.emptyView.visibility)
        assertNull(binding.recyclerView.adapter)
    }
}
