package app.ui.dialog.prompt

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.animation.lottie.vm.RecommendViewModel
import app.cache.parcel.PopupConfig
import app.fragment.launch.BasePrompt
import app.fragment.launch.ItemRepository
import app.ui.binding3.RecommendBinding
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The recommend page, hosted in an activity (no screen opens it): it offers the registered
 * prompts, and a prompt chosen there is shown and marks the page's model finished.
 */
@RunWith(RobolectricTestRunner::class)
class RecommendFragmentTest {

    private class Prompt(private val config: PopupConfig) : BasePrompt() {
        override fun createCache() = config
    }

    @Before
    fun initStore() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        ItemRepository.get().prompts().keys.forEach { ItemRepository.get().unregister(it) }
    }

    @After
    fun unregister() {
        ItemRepository.get().unregister(41)
    }

    private fun open(): Pair<FragmentActivity, RecommendFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = RecommendFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val list = (page.mBinding as RecommendBinding).recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        return activity to page
    }

    @Test
    fun chosenPromptIsShownAndMarksThePageFinished() {
        ItemRepository.get().register(Prompt(PopupConfig(41, "Title", "", "", "", "", "Subtitle", "")))
        val (activity, page) = open()
        val binding = page.mBinding as RecommendBinding

        assertEquals(1, binding.recyclerView.adapter!!.itemCount)
        assertEquals(View.VISIBLE, binding.emptyView.visibility)
        binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val model = ViewModelProvider(activity).get(RecommendViewModel::class.java)
        assertTrue(model.finished.value == true)
    }

    @Test
    fun withoutRegisteredPromptsTheListIsEmptyAndItsViewHidden() {
        val (_, page) = open()
        val binding = page.mBinding as RecommendBinding
        assertEquals(0, binding.recyclerView.adapter!!.itemCount)
        assertEquals(View.GONE, binding.emptyView.visibility)
    }
}
