package app.overlay.lottie

import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import app.devicecheck.common.util.DensityUtils
import com.airbnb.lottie.LottieAnimationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The overlay puts a square looping animation into the host at the anchor's place, shifted as asked, and takes it out again. */
@RunWith(RobolectricTestRunner::class)
class LottieOverlayTest {

    @Test
    fun animationIsPlacedBesideTheAnchorAndRemoved() {
        val context = RuntimeEnvironment.getApplication()
        val host = FrameLayout(context)
        val anchor = View(context)
        host.addView(anchor)
        val overlay = LottieOverlay()

        val view = overlay.addTo(host, anchor, 10, 4, 24f)

        val side = DensityUtils.dpToPx(24f)
        assertTrue(view is LottieAnimationView)
        assertEquals(side, view.layoutParams.height)
        assertEquals(10f, view.x)
        assertEquals((-side / 2 + 4).toFloat(), view.y)
        overlay.detach(view)
        assertEquals(1, host.childCount)
    }
}
