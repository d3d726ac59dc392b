package app.config5

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.history.viewmodel.ItemModel
import app.livedata.ItemState
import app.storage.prefs.MmkvStore
import app.ui.timer.ListenerRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The main screen (config5): with no page from the fragment factory it shows its message area; its lines
 * follow the view model; on its first resume the guide opens at the output line and closes itself
 * (DismissAfterDelayCoroutine); once a guide was confirmed (its time kept in MMKV) a resume shows none.
 */
@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {

    @Before
    fun clearState() {
        MmkvStore.instance.kv.encode("", null as String?)
        ListenerRegistry.listeners.clear()
    }

    @After
    fun clearTime() {
        MmkvStore.instance.kv.encode("", null as String?)
        ListenerRegistry.listeners.clear()
    }

    private fun showScreen(): MainFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return fragment
    }

    @Test
    fun showsMessageAreaAndFollowsItsModel() {
        val fragment = showScreen()
        val binding = fragment.mBinding

        assertEquals(View.GONE, binding.fragmentContainer.visibility)
        assertEquals(View.VISIBLE, binding.container.visibility)
        assertEquals(View.GONE, binding.emptyView.visibility)
        assertTrue(ListenerRegistry.listeners.contains(fragment.viewModel.storeLazy))

        fragment.viewModel.configLiveData.value = "content"
        fragment.viewModel.outputData.value = "output"
        fragment.viewModel.messageEvent.value = ItemState.Success(ItemModel("title"))

        assertEquals("content", binding.tvContent.text.toString())
        assertEquals("output", binding.outputView.text.toString())
        assertEquals("title", binding.titleText.text.toString())
    }

    @Test
    fun firstResumeShowsGuideThatClosesItself() {
        val fragment = showScreen()

        val guide = fragment.viewModel.job
        assertNotNull(guide)
        assertTrue(guide!!.isShowing)
        assertTrue(fragment.viewModel.helperLazy.wasResumed.get())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DismissAfterDelayCoroutine.SHOW_MILLIS))
        assertFalse(guide.isShowing)
    }

    @Test
    fun confirmedGuideIsNotShownAgain() {
        MmkvStore.instance.putLong(System.currentTimeMillis())

        val fragment = showScreen()

        assertNull(fragment.viewModel.job)
        assertFalse(fragment.viewModel.helperLazy.wasResumed.get())
    }
}
