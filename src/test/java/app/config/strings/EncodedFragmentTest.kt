package app.config.strings

import java.io.ObjectOutputStream
import java.io.ObjectInputStream
import java.io.ByteArrayOutputStream
import java.io.ByteArrayInputStream
import app.media.model2.ResultConsumer
import app.ads.loader.MessageSinkImpl
import app.ads.loader.MessageSink
import app.ads.loader.ListenerHost
import app.ads.loader.AdLoader
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ad.config.ExtraParams
import app.ads.model.TypedEvent
import app.config.databinding.ItemBinding
import app.fragment.pager.PagerHost
import app.fragment.pager.TabKind
import app.fragment.pager.TabState
import app.session.state.SessionRequest
import app.session.state.Severity
import app.ui.base.DisplayUtil
import lib.navigation.core.api.launcher.Router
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
 * The config part's page factories: EncodedFragment builds the full-page ad page (ItemFragment), FragmentNavigator
 * builds its page through the router; both set the pager host's flags and paddings first.
 */
@RunWith(RobolectricTestRunner::class)
class EncodedFragmentTest {

    private val model = ExtraParams("news", "feed", listOf("a=1"), "top")

    private fun tab() = TabState(TabKind("news"), "News", "", true, model)

    private fun show(fragment: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun adPageShowsItsAdSpaceAndItsCloseButtonClosesTheScreen() {
        val host = PagerHost()
        val page = EncodedFragment().open(host, tab()) as ItemFragment
        assertFalse(host.animated)
        assertEquals(DisplayUtil.getStatusBarHeight(), host.paddingTop)

        val activity = show(page)
        // No slot list is loaded here: the ad request fails, which does not close the page.
        val binding = page.binding as ItemBinding
        assertEquals(View.VISIBLE, binding.container.visibility)
        assertFalse(activity.isFinishing)

        binding.button.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onlyBlockedAndClosedAdResultsCloseTheAdPage() {
        val results = mutableListOf<Severity>()
        val page = ItemFragment.newInstance("slot", { results.add(it) })
        val activity = show(page)
        val session = SessionRequest("slot")

        Resource(page).accept(TypedEvent(session, Severity.NO_FILL, ""))
        assertFalse(activity.isFinishing)
        Resource(page).accept(TypedEvent(session, Severity.CLOSED, ""))
        assertTrue(activity.isFinishing)
        assertEquals(Severity.CLOSED, results.last())
    }

    @Test
    fun navigatorPageComesFromTheRouteWithTheTabModel() {
        Router.getInstance().register("", RoutedPage::class.java)
        val host = PagerHost()
        val page = FragmentNavigator().open(host, tab()) as RoutedPage

        assertFalse(host.animated)
        assertSame(model, page.requireArguments().getSerializable(PagerHost.logTag))
        assertFalse(page.requireArguments().getBoolean(""))
    }

    class RoutedPage : Fragment()

    @Test
    fun theAdPageAsksForItsSlotAgainWhenItsScreenIsRebuilt() {
        val keys = mutableListOf<String>()
        val router = AdLoader.getInstance().get() as MessageSink
        AdLoader.getInstance().setDelegate(object : MessageSink by router {
            override fun showAd(
                session: SessionRequest, anchor: ListenerHost, callback: ResultConsumer<TypedEvent<SessionRequest>>
            ) = MessageSinkImpl.NoAdPresenter.also { keys.add(session.key) }
        })
        try {
            val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            controller.get().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, ItemFragment.newInstance("slot", {})).commitNow()
            controller.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("slot", "slot"), keys)
        } finally {
            AdLoader.getInstance().setDelegate(null)
        }
    }

    @Test
    fun aTabModelReadBackFromItsSerialFormKeepsItsSignature() {
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(model) } }.toByteArray()
        val copy = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as ExtraParams
        assertEquals(model, copy)
    }
}
