package app.animation.consumers

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import android.viewer.app.R
import app.ad.config.ExtraParams
import app.ads.model.TypedEvent
import app.fragment.pager.PagerHost
import app.fragment.pager.TabKind
import app.fragment.pager.TabState
import app.session.state.Severity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The image preview page that the reader page factory builds: when its ad ends (here on a network issue) its image
 * takes the placeholder colour, and its close action leaves the screen.
 */
@RunWith(RobolectricTestRunner::class)
class ImagePreviewHandlersTest {

    private fun showPage(): Pair<FragmentActivity, ImagePreviewFragment> {
        val tab = TabState(TabKind("reader"), "Reader", "", true, ExtraParams("p", "s", listOf("a"), "t"))
        val page = ReaderFragmentFactory().open(PagerHost(), tab) as ImagePreviewFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val frame = FrameLayout(activity).apply { id = 0x7f0a7002 }
        activity.setContentView(frame)
        activity.supportFragmentManager.beginTransaction().add(frame.id, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to page
    }

    @Test
    fun anAdEndingOnANetworkIssueGivesTheImageThePlaceholderColour() {
        val (activity, page) = showPage()

        StateChangeHandler(page).accept(TypedEvent("request", Severity.NETWORK_ISSUE, "game_clean"))

        val background = page.binding.imageView.background as ColorDrawable
        assertEquals(ContextCompat.getColor(activity, R.color.placeholder_background), background.color)
    }

    @Test
    fun theCloseActionLeavesTheScreen() {
        val (activity, page) = showPage()

        ViewSetupLambda(page).invoke(page.binding.imageView)

        assertTrue(activity.isFinishing)
    }
}
