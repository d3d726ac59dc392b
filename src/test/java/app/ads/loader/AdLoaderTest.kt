package app.ads.loader

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ads.model.TypedEvent
import app.media.model2.Resource
import app.media.model2.ResultConsumer
import app.session.state.Descriptor
import app.session.state.DescriptorList
import app.session.state.SessionRequest
import app.session.state.Severity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The ad loader hands a request to the app's request router, which looks the ad key up in the slot
 * list and queues the slot's load; the load goes on to the mediation layer (AdController), whose native layer holds
 * no ad position here, so the load fails.
 */
@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {

    private val events = mutableListOf<TypedEvent<SessionRequest>>()

    @After
    fun clearSlots() {
        EventHub.getInstance().currentLiveData.value = null
    }

    private fun giveSlots(vararg slots: Descriptor) {
        EventHub.getInstance().currentLiveData.value = Resource(0, null, DescriptorList(slots.toList()))
    }

    private fun load(key: String) {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        AdLoader.getInstance().loadAdInto(key, container, activity, ResultConsumer { events.add(it) })
    }

    @Test
    fun slotLoadReachesTheMediationLayerWhichHoldsNoPositionAndFails() {
        giveSlots(Descriptor("feed_slot", "", "code1"))
        load("feed_slot")
        assertEquals(listOf(Severity.ERROR), events.map { it.listener })
    }

    @Test
    fun withoutSlotListTheRequestFails() {
        load("feed_slot")
        assertEquals(listOf(Severity.ERROR), events.map { it.listener })
    }

    @Test
    fun unknownAdKeyFails() {
        giveSlots(Descriptor("feed_slot", "", "code1"))
        load("no_such_slot")
        assertEquals(listOf(Severity.ERROR), events.map { it.listener })
    }
}
