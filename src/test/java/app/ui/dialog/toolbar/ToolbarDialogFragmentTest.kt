package app.ui.dialog.toolbar

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.widget.ImageButton
import androidx.fragment.app.FragmentActivity
import app.detail.fragment.DetailFragment2
import app.detail.fragment.PageRouter
import app.task.AnalyticsTracker
import lib.navigation.core.api.launcher.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The full-screen toolbar dialog: it shows the title of its arguments, hands the route request to the shared
 * hub and shows the routed detail page in its container; its navigation button closes it.
 * The route's path and the argument keys are hidden strings (""), so the test registers the detail page
 * under that path, as the app's route table would.
 */
@RunWith(RobolectricTestRunner::class)
class ToolbarDialogFragmentTest {

    private fun show(): Pair<FragmentActivity, ToolbarDialogFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ToolbarDialogFragment()
        dialog.arguments = Bundle().apply { putString("", "News") }
        dialog.show(activity.supportFragmentManager, "toolbar")
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to dialog
    }

    @Test
    fun showsTheTitleAndTheRoutedPage() {
        Router.getInstance().register("", DetailFragment2::class.java)
        val (_, dialog) = show()

        assertEquals("News", dialog.binding.toolbar.title)
        val request = AnalyticsTracker.instance!!.read("") as PageRouter.RouteRequest
        assertEquals("News", request.path)
        val page = dialog.childFragmentManager.fragments.single()
        assertTrue(page is DetailFragment2)
        assertEquals("News", (page as DetailFragment2).title)
    }

    @Test
    fun navigationButtonClosesTheDialog() {
        Router.getInstance().register("", DetailFragment2::class.java)
        val (activity, dialog) = show()

        val toolbar = dialog.binding.toolbar
        // The toolbar's navigation button shows once it has an icon (the theme's up arrow in the app).
        toolbar.navigationIcon = ColorDrawable(Color.BLACK)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().first().performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("toolbar"))
    }
}
