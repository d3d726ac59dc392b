package app.history.viewmodel

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.prirevio.MetaFragmentActivity
import com.telvinix.fragmenthost.FragmentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.binding.WebBinding

/**
 * The search screen's view model opens the typed text in the web page of the fragment host
 * (HistoryViewModel.openResults -> FragmentHostActivity.replaceFragment(WebFragment)).
 */
@RunWith(RobolectricTestRunner::class)
class WebFragmentTest {

    private fun host(): FragmentHostActivity {
        val intent = MetaFragmentActivity.intent(
            RuntimeEnvironment.getApplication(),
            FragmentHostActivity::class.java, WebFragment::class.java
        )
        return Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
    }

    @Test
    fun openResultsShowsTheTextInTheWebPage() {
        val activity = host()
        val viewModel = ViewModelProvider(activity).get(HistoryViewModel::class.java)

        viewModel.openResults("weather", activity)
        shadowOf(Looper.getMainLooper()).idle()

        val shown = activity.supportFragmentManager.findFragmentById(android.R.id.content) as WebFragment
        assertEquals("weather", viewModel.query.value.toString())
        assertEquals("weather", shown.url)
        val webView = (shown.getBinding() as WebBinding).webView
        assertEquals("weather", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun withoutAFragmentNameTheHostCloses() {
        val activity = Robolectric.buildActivity(FragmentHostActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }
}
