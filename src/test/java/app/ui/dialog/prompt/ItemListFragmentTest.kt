package app.ui.dialog.prompt

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.animation.lottie.AnimationViewModel
import app.animation.lottie.AnimationViewModelFactory
import app.cache.parcel.PopupConfig
import app.fragment.launch.BasePrompt
import app.fragment.launch.ItemRepository
import app.main.feature.parcel.ColorLoadLambda
import app.sdk.core.startup.privacy.PrivacyState
import app.ui.binding3.ListLayoutBinding
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The prompt list page, hosted in an activity (no screen opens it): it lists the registered
 * prompts that the launch names, the first as the guide row, and a chosen row shows its prompt and finishes the cycle.
 */
@RunWith(RobolectricTestRunner::class)
class ItemListFragmentTest {

    private class Prompt(private val config: PopupConfig) : BasePrompt() {
        override fun createCache() = config
    }

    private fun prompt(type: Int) = Prompt(PopupConfig(type, "Title $type", "", "", "", "", "Subtitle $type", ""))

    @Before
    fun initStore() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun unregister() {
        listOf(51, 52).forEach { ItemRepository.get().unregister(it) }
    }

    private fun open(ids: List<Int>?): Pair<AnimationViewModel, ItemListFragment> {
        val activity: FragmentActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val model = ViewModelProvider(activity, AnimationViewModelFactory()).get(AnimationViewModel::class.java)
        model.asset = prompt(50)
        model.animationInfo = ColorLoadLambda(50, ids, null, null, null)
        val page = ItemListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val list = (page.mBinding as ListLayoutBinding).recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return model to page
    }

    @Test
    fun listsTheNamedPromptsAndAChosenRowFinishesTheCycle() {
        ItemRepository.get().register(prompt(51))
        ItemRepository.get().register(prompt(52))
        // 99 is registered nowhere: it is left out.
        val (model, page) = open(listOf(51, 99, 52))
        val binding = page.mBinding as ListLayoutBinding

        assertEquals(2, binding.recyclerView.adapter!!.itemCount)
        assertEquals(View.VISIBLE, binding.recyclerView.visibility)
        assertEquals(View.GONE, binding.emptyView.visibility)
        binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, model.finished.value)
    }

    @Test
    fun withNothingToListAndNoPrivacyAgreementTheEmptyViewShows() {
        val before = PrivacyState.agreed().value ?: false
        PrivacyState.setAgreed(false)
        try {
            val (_, page) = open(null)
            val binding = page.mBinding as ListLayoutBinding
            assertEquals(0, binding.recyclerView.adapter!!.itemCount)
            assertEquals(View.GONE, binding.recyclerView.visibility)
            assertEquals(View.VISIBLE, binding.emptyView.visibility)
        } finally {
            PrivacyState.setAgreed(before)
        }
    }
}
