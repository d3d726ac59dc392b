package app.ads.loader2

import ad.sdk.mediation.controller.AdItem
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ads.holder.ViewHolderFactory
import app.binder.handler.AdEvent
import app.binder.handler.MediaLoader
import app.media.model2.ResultConsumer
import app.session.state.Descriptor
import app.session.state.SessionRequest
import app.session.state.Severity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The router's slot loader: an ad whose load completed is put into its host once the host's screen is shown. */
@RunWith(RobolectricTestRunner::class)
class AdSlotLoaderTest {

    @Test
    fun aCompletedLoadIsShownAsSoonAsItsHostAttachesOnAShownScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<Severity>()
        val slot = Descriptor("slot", "", "")
        val loader = AdSlotLoader(SessionRequest("slot", activity), slot, ResultConsumer { results.add(it.listener) })
        loader.getSession().call = MediaLoader(slot, AdItem())
        loader.state = AdEvent.COMPLETED

        loader.attach(ViewHolderFactory.create(FrameLayout(activity)))

        // The show is tried: with no ad data behind the slot here, it fails and says so.
        assertEquals(Severity.ERROR, results.firstOrNull())
    }
}
