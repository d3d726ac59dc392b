package app.pages.viewmodel

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.cpu.loader.ContentRepository
import app.ad.cpu.model.CacheKey
import app.databinding3.list.ListBinding
import app.loader.ItemFetcher
import app.media.model2.Resource
import app.navigation.SettingsStore
import app.navigation.model.ParcelableModel
import app.navigation.model.SdkConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The search result list: made by SearchFragment.newInstance with the query, it shows the query in its field and
 * loads the first page of results from the content source, with an ad entry among them; without results it shows
 * its empty view.
 */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {

    @After
    fun clearConfig() {
        SettingsStore.AdConfigHolder.get().resultLiveData.value = Resource(1, "reset")
    }

    private fun show(query: String, searchKey: String? = query): SearchFragment {
        // A config with a key sends the lists to the content server's repository (its cache here).
        SettingsStore.AdConfigHolder.get().resultLiveData.value = Resource(0, null, SdkConfig("cpu"))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SearchFragment.newInstance(query, searchKey)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The page is read off the main thread; its result comes back to the main looper.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!fragment.getBinding().refreshLayout.isRefreshing) break
            Thread.sleep(20)
        }
        return fragment
    }

    @Test
    fun queryWithResultsShowsThemWithAnAdEntry() {
        ContentRepository.getInstance().cacheFile("list_cats_1")
            .writeText("""[{"t":"First cat","u":"http://a"},{"t":"Second cat","u":"http://b"}]""")

        val screen = show("cats")

        val binding: ListBinding = screen.getBinding()
        assertEquals("cats", binding.searchField.text.toString())
        assertFalse(binding.refreshLayout.isRefreshing)
        assertEquals(screen.adapter, binding.recyclerView.adapter)
        val items = screen.adapter.realList
        assertEquals(3, items.size)
        assertEquals("First cat", (items[0] as ParcelableModel).title)
        assertTrue(items[1] is CacheKey)
        assertEquals("Second cat", (items[2] as ParcelableModel).title)
        assertEquals(View.GONE, binding.emptyLayout.emptyView.visibility)
    }

    @Test
    fun aQueryGivenWithoutASearchKeyIsStillSearched() {
        ContentRepository.getInstance().cacheFile("list_cats_1")
            .writeText("""[{"t":"First cat","u":"http://a"}]""")

        val screen = show("cats", null)

        val binding: ListBinding = screen.getBinding()
        assertEquals("cats", binding.searchField.text.toString())
        assertEquals("First cat", (screen.adapter.realList[0] as ParcelableModel).title)
    }

    @Test
    fun queryWithoutResultsShowsTheEmptyView() {
        val screen = show("no-such-query")

        val binding: ListBinding = screen.getBinding()
        assertFalse(binding.refreshLayout.isRefreshing)
        assertNull(binding.recyclerView.adapter)
        assertEquals(View.VISIBLE, binding.emptyLayout.emptyView.visibility)
    }

    @Test
    fun adEntriesComeAfterTheFirstItemsThenAtEachInterval() {
        val store = SettingsStore.AdConfigHolder.get()
        val (first, interval) = store.newsFirstAd to store.newsAdInterval
        store.newsFirstAd = 2
        store.newsAdInterval = 3
        try {
            val model = PageListViewModel(ItemFetcher())
            val page = model.insertItems(true, (1..6).toList())
            assertEquals(listOf(1, 2, "ad", 3, 4, 5, "ad", 6), page.map { if (it is CacheKey) "ad" else it })
            // The next page goes on counting from the last ad entry.
            val next = model.insertItems(false, listOf(7, 8, 9))
            assertEquals(listOf(7, 8, "ad", 9), next.map { if (it is CacheKey) "ad" else it })
        } finally {
            store.newsFirstAd = first
            store.newsAdInterval = interval
        }
    }
}
