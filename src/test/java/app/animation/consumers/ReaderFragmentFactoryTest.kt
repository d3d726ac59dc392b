package app.animation.consumers

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ad.config.ExtraParams
import app.fragment.pager.PagerHost
import app.fragment.pager.TabKind
import app.fragment.pager.TabState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The reader page factory of the tab pager sets its host up (17 columns, no animation) and builds an image preview
 * page for the tab, with the tab's model and the page's two ad keys; shown, the page puts an ad holder into each of
 * its two ad frames and asks the app's ad loader for the ads.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderFragmentFactoryTest {

    private val model = ExtraParams("p", "s", listOf("a", "b"), "t")
    private val tab = TabState(TabKind("reader"), "Reader", "", true, model)

    @Test
    fun itSetsTheHostUpAndBuildsThePreviewPageForTheTab() {
        val host = PagerHost()

        val page = ReaderFragmentFactory().open(host, tab) as ImagePreviewFragment

        assertEquals(17, host.columns)
        assertFalse(host.animated)
        assertSame(model, page.modelHolder?.model)
        assertSame(PreviewDelegate, page.delegate)
        assertEquals("game_clean", page.primaryText)
        assertEquals("game_mfzs", page.secondaryText)
    }

    @Test
    fun thePreviewPageShowsAnAdHolderInEachAdFrame() {
        val page = ReaderFragmentFactory().open(PagerHost(), tab) as ImagePreviewFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val frame = FrameLayout(activity).apply { id = 0x7f0a7001 }
        activity.setContentView(frame)

        activity.supportFragmentManager.beginTransaction().add(frame.id, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(page.isResumed)
        assertEquals(1, page.binding.adContainer.childCount)
        assertEquals(1, page.binding.fallbackContainer.childCount)
    }
}
