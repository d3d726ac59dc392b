package app.animation.lifecycle.ads.render.template.nativead

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.ads.model.AdInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The native ad template: the ad's media goes into the template's media frame, its texts into the title,
 * description and action views, and a tap on the close button reaches the ad's click listener.
 */
@RunWith(RobolectricTestRunner::class)
class AdControllerTest {

    @Test
    fun templateShowsTheAdAndPassesTheCloseTap() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val media = View(activity)
        val ad = AdInfo(1, "Slot title", "Ad text", media, 0, null, "Open", "", null)
        var clicked: View? = null
        ad.clickListener = View.OnClickListener { clicked = it }
        val template = AdController()

        template.createView(activity, FrameLayout(activity), ad)

        val binding = template.binding
        assertSame(binding.mediaContainer, media.parent)
        assertEquals("Slot title", binding.titleView.text.toString())
        assertEquals("Ad text", binding.descView.text.toString())
        assertEquals("Open", binding.actionButton.text.toString())
        binding.closeView.performClick()
        assertSame(binding.closeView, clicked)
    }
}
