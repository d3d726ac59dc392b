package app.session.events.handlers

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.appinfo.model.CardContent
import app.media.model2.FragmentCallback
import app.registry.FragmentHost
import app.startup.binding.CardViewHolder
import app.viewmodel.ListViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A feature host's fragment (the overlay card) shows the selected item of the activity's card view model and
 * reports, once, whether the item is on: after the configured delay, or at once when the user taps a button.
 */
@RunWith(RobolectricTestRunner::class)
class OverlayFragmentTest {

    private val reports = mutableListOf<Pair<Boolean, Boolean>>()

    private val host = object : FragmentHost() {
        override fun createNavigator(): CardContent = CardContent(0, "", "", "", "", "", "", "", "")
    }

    private fun show(item: ListViewModel.Item, delaySeconds: Int): OverlayFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity).get(ListViewModel::class.java)
        model.getSelected().select(item)
        model.getRepository().delay = delaySeconds
        val fragment = host.findFragment(FragmentCallback<Fragment, Boolean, Boolean> { _, on, asked ->
            reports.add(on to asked)
        }) as OverlayFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun cardShowsTheSelectedItemAndReportsItAfterTheDelay() {
        val card = show(ListViewModel.Item("Boost", "Open now", "Frees memory", visible = true), delaySeconds = 3)
        val binding = card.getBinding() as CardViewHolder
        assertEquals("Boost", binding.titleText.text.toString())
        assertEquals("Open now", binding.actionButton.text.toString())
        assertEquals("Frees memory", binding.subtitleText.text.toString())
        assertEquals(emptyList<Pair<Boolean, Boolean>>(), reports)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf(true to false), reports)
    }

    @Test
    fun tapBeforeTheDelayIsTheOnlyReport() {
        val card = show(ListViewModel.Item(visible = false), delaySeconds = 3)
        (card.getBinding() as CardViewHolder).enableButton.performClick()
        assertEquals(listOf(false to true), reports)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf(false to true), reports)
    }
}
