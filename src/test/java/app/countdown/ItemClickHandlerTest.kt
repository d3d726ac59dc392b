package app.countdown

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.animation.lottie.AnimationViewModel
import app.animation.lottie.AnimationViewModelFactory
import app.cache.parcel.PopupConfig
import app.fragment.launch.BasePrompt
import app.selection.model.TypedSelection
import app.ui.adapter4.ItemAdapter
import com.app.analytics.MainActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A click on an item of the prompt list shows the item's prompt; once the prompt has been shown, the prompt
 * cycle's view model is marked finished.
 */
@RunWith(RobolectricTestRunner::class)
class ItemClickHandlerTest {

    private class Prompt(private val config: PopupConfig) : BasePrompt() {
        override fun createCache() = config
    }

    @Before
    fun initStore() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun clickingAnItemShowsItsPromptAndFinishesTheCycle() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        val model = ViewModelProvider(activity, AnimationViewModelFactory()).get(AnimationViewModel::class.java)
        val prompt = Prompt(PopupConfig(21, "Title 21", "", "", "", "", "Subtitle 21", ""))

        ItemClickHandler(ItemAdapter(), "list", fragment, model).onItemClick(View(activity), 0, TypedSelection(1, prompt))

        assertEquals(true, model.finished.value)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
    }
}
