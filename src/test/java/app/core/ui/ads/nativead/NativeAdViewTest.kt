package app.core.ui.ads.nativead

import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import app.ads.model.AdInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The native ad template: it binds its layout (native_ad_view) through data binding and puts the ad's own
 * view in its media container and the ad's texts in its title and description. Nothing in the code picks this template yet.
 */
@RunWith(RobolectricTestRunner::class)
class NativeAdViewTest {

    @Test
    fun adViewAndTextsGoIntoTheTemplate() {
        val context = RuntimeEnvironment.getApplication()
        val adView = FrameLayout(context)
        val ad = AdInfo(1, "slot-title", "ad description", adView, 0, null, "open", "", null)

        val template = NativeAdView()
        template.createView(context, FrameLayout(context), ad)

        assertSame(adView, template.mediaContainer!!.getChildAt(0))
        assertEquals("slot-title", template.titleView!!.text.toString())
        assertEquals("ad description", template.descView!!.text.toString())
    }
}
