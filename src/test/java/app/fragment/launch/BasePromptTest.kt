package app.fragment.launch

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.animation.lottie.AnimationViewModel
import app.animation.lottie.AnimationViewModelFactory
import app.cache.parcel.ActionCallback
import app.cache.parcel.PopupConfig
import app.cache.parcel.PopupPayload
import app.main.feature.parcel.ColorLoadLambda
import app.main.feature.parcel.ParcelSpec
import com.app.analytics.MainActivity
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
 * A prompt launches with the timed prompts it may offer next (registered ones, by priority, leaving out its
 * own kind and those shown within three minutes), and its content page shows the alternate title only while
 * the prompt is fresh; its simple page shows its subtitle.
 */
@RunWith(RobolectricTestRunner::class)
class BasePromptTest {

    private class Prompt(private val config: PopupConfig) : BasePrompt() {
        override fun createCache() = config
    }

    private fun prompt(type: Int, shownMillis: Long = 0L) =
        Prompt(PopupConfig(type, "Title $type", "", "", "", "", "Subtitle $type", "", alternateTitle = "Fresh $type"))
            .also { it.lastShownMillis = shownMillis; ItemRepository.get().register(it) }

    @Before
    fun initStore() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun unregister() {
        listOf(7, 8, 9, 10).forEach { ItemRepository.get().unregister(it) }
    }

    @Test
    fun showLaunchesWithTheShowablePromptsByPriority() {
        val own = prompt(7)
        prompt(10)
        prompt(8)
        prompt(9, shownMillis = System.currentTimeMillis())

        var used = false
        own.showWithCallback(RuntimeEnvironment.getApplication()) { used = it }

        assertTrue(used)
        assertEquals(listOf(10, 8), own.pendingIds)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertEquals(listOf(10, 8), intent.getParcelableExtra<PopupPayload>(ParcelSpec.EXTRA_PAYLOAD)!!.ids)
    }

    /** A show long after the last one stored (none here) renews the stored time. */
    @Test
    fun aShowAfterTheIntervalRenewsTheStoredTime() {
        MMKV.defaultMMKV().encode("", 0L)

        prompt(7).showWithCallback(RuntimeEnvironment.getApplication()) {}

        assertTrue(System.currentTimeMillis() - MMKV.defaultMMKV().decodeLong("", 0L) < 60_000L)
    }

    private fun showPage(prompt: Prompt, page: ActionCallback): FrameLayout {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = android.R.id.content + 1 }
        activity.setContentView(container)
        ViewModelProvider(activity, AnimationViewModelFactory()).get(AnimationViewModel::class.java)
            .applyAnimationInfo(ColorLoadLambda(prompt.cache.type, null, null, null, "tips"))
        prompt.showFragment(activity, container, page)
        shadowOf(Looper.getMainLooper()).idle()
        return container
    }

    private fun showContentPage(prompt: Prompt): TextView =
        showPage(prompt, ActionCallback.CONTENT_DETAIL).findViewById<TextView>(android.rfvacoy.attvwjuz.R.id.title_view)!!

    @Test
    fun simplePageShowsThePromptsSubtitle() {
        val page = showPage(prompt(8), ActionCallback.SIMPLE_INFO)

        assertEquals("Subtitle 8", page.findViewById<TextView>(android.rfvacoy.attvwjuz.R.id.title_view)!!.text.toString())
    }

    @Test
    fun contentPageShowsTheAlternateTitleWhileThePromptIsFresh() {
        val fresh = prompt(10, shownMillis = System.currentTimeMillis())

        assertEquals("Fresh 10", showContentPage(fresh).text.toString())
    }

    @Test
    fun contentPageOfAStalePromptShowsItsSubtitleAndMarksItShown() {
        val stale = prompt(10)

        assertEquals("Subtitle 10", showContentPage(stale).text.toString())
        assertTrue(System.currentTimeMillis() - stale.lastShownMillis < 60_000L)
    }
}
