package app.databinding.item

import android.view.View
import android.widget.FrameLayout
import app.ads.model.AdInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The promo feed's native ad card: it shows the ad's texts and media view in its own layout, and its close
 * button goes to the ad's click listener.
 */
@RunWith(RobolectricTestRunner::class)
class PromoViewHolderTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun cardShowsTheAdAndCloseGoesToItsListener() {
        val media = View(context)
        val ad = AdInfo(1, "Sunny week", "Rain from Friday", media, 0, null, "Open", "", null)
        var closed: View? = null
        ad.clickListener = View.OnClickListener { closed = it }
        val holder = PromoViewHolder()

        val card = holder.createView(context, FrameLayout(context), ad)

        assertSame(holder.binding.root, card)
        assertEquals("Sunny week", holder.binding.titleView.text.toString())
        assertEquals("Rain from Friday", holder.binding.descView.text.toString())
        assertEquals("Open", holder.binding.actionButton.text.toString())
        assertSame(media, holder.binding.mediaContainer.getChildAt(0))
        holder.binding.closeView.performClick()
        assertSame(holder.binding.closeView, closed)
    }
}
