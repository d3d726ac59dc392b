package app.adapter.observer

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.appinfo.model.KeyedPredicate
import app.core.common.data.records.download.state.DownloadState
import app.viewmodel.ListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The listing screen's answer to "share before leaving?": no hands the waiting caller its result at once; yes
 * shares the selected item, showing a toast while it works, and hands the result over once the share is done.
 */
@RunWith(RobolectricTestRunner::class)
class ResultToastConsumerTest {

    private val results = mutableListOf<Pair<Fragment, Boolean>>()

    private fun show(): ListingFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ListingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        fragment.stateLiveData = app.media.model2.ResultCallback { f, done -> results.add(f to done) }
        return fragment
    }

    @Test
    fun noHandsTheCallerItsResultOnce() {
        val fragment = show()

        ResultToastConsumer(fragment).accept(false, 0L)

        assertEquals(listOf<Pair<Fragment, Boolean>>(fragment to true), results)
        assertNull(fragment.stateLiveData)
    }

    @Test
    fun yesWithNothingSelectedKeepsTheCallerWaiting() {
        val fragment = show()

        ResultToastConsumer(fragment).accept(true, 0L)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, fragment.viewModel.started.jobs)
        assertTrue(ShadowToast.shownToastCount() > 0)
        assertTrue(results.isEmpty())
    }

    @Test
    fun yesSharesTheSelectedItemThenHandsTheResultOver() {
        val fragment = show()
        fragment.viewModel.selected.select(ListViewModel.Item(title = "Cleaner"))

        ResultToastConsumer(fragment).accept(true, 0L)
        shadowOf(Looper.getMainLooper()).idle()

        val shared = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, shared.action)
        assertEquals(listOf<Pair<Fragment, Boolean>>(fragment to true), results)
        assertNull(fragment.stateLiveData)
    }

    @Test
    fun aFailedShareLoadsThePageAgain() {
        val fragment = show()
        val toast = android.widget.Toast.makeText(fragment.requireContext(), "", android.widget.Toast.LENGTH_SHORT)
        fragment.viewModel.items.value = listOf(KeyedPredicate("a") { true }, KeyedPredicate("b") { true })

        ToastConsumer(fragment, toast, 0L).accept(DownloadState.FAILURE)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, fragment.viewModel.count.value)
        assertTrue(results.isEmpty())
    }
}
