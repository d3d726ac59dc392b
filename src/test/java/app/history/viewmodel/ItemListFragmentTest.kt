package app.history.viewmodel

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.livedata.ItemState
import app.store.KeyValueStore
import com.prirevio.MetaFragmentActivity
import com.telvinix.fragmenthost.FragmentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.binding.SearchBinding

/**
 * The search screen (hosted by FragmentHostActivity, as its route opens it): the typed text or a tapped hot word
 * opens the web page (HistoryViewModel.openResults -> WebFragment); an empty query opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ItemListFragmentTest {

    @Before
    fun emptyStore() {
        KeyValueStore.instance = KeyValueStore(null)
    }

    private fun host(): FragmentHostActivity {
        val intent = MetaFragmentActivity.intent(
            RuntimeEnvironment.getApplication(),
            FragmentHostActivity::class.java, ItemListFragment::class.java
        )
        val controller = Robolectric.buildActivity(FragmentHostActivity::class.java, intent)
        // The keyboard task stops once the screen is up: the input service's name is a hidden string.
        try { controller.setup() } catch (e: NullPointerException) { }
        return controller.get()
    }

    private fun shown(activity: FragmentHostActivity) =
        activity.supportFragmentManager.findFragmentById(android.R.id.content)

    @Test
    fun typedTextOpensTheWebPage() {
        val activity = host()
        val fragment = shown(activity) as ItemListFragment
        val binding = fragment.getBinding() as SearchBinding

        binding.searchInput.setText("  weather ")
        binding.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val web = shown(activity) as WebFragment
        assertEquals("weather", web.url)
    }

    @Test
    fun aHotWordIsListedAndOpensWhenTapped() {
        val activity = host()
        val fragment = shown(activity) as ItemListFragment
        val viewModel = ViewModelProvider(activity).get(HistoryViewModel::class.java)

        viewModel.pageSource.value = ItemState.Success(listOf(ItemModel("news")))
        val deadline = System.currentTimeMillis() + 5000
        while (fragment.adapter.items.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("news", (fragment.adapter.items.single() as ItemModel).text)

        ResultConsumer(fragment).accept(fragment.adapter.items.single())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("news", (shown(activity) as WebFragment).url)
    }

    @Test
    fun anEmptyQueryOpensNothing() {
        val activity = host()
        val binding = (shown(activity) as ItemListFragment).getBinding() as SearchBinding

        binding.searchInput.setText("   ")
        binding.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(shown(activity) is ItemListFragment)
    }
}
