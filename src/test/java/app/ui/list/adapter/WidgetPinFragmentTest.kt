package app.ui.list.adapter

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import android.pinwidget.app.R
import app.databinding.item.WidgetPinBinding
import app.weather.speech.SpeechItem
import com.sdn.widget.ExampleWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The widget page: its list of rows (the last one, the version row, opens the app's details) and its button
 * that asks the launcher to pin the home screen widget (ExampleWidgetProvider).
 */
@RunWith(RobolectricTestRunner::class)
class WidgetPinFragmentTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun show(): WidgetPinBinding {
        val fragment = WidgetPinFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = fragment.mBinding as WidgetPinBinding
        binding.recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        binding.recyclerView.layout(0, 0, 1080, 1920)
        return binding
    }

    private fun pinnedWidgets(): Int =
        AppWidgetManager.getInstance(activity).getAppWidgetIds(ComponentName(activity, ExampleWidgetProvider::class.java)).size

    @Test
    fun showsItsRowsAndTheVersionRowOpensTheAppDetails() {
        val binding = show()
        val adapter = binding.recyclerView.adapter!!
        assertEquals(4, adapter.itemCount)

        val versionRow = binding.recyclerView.findViewHolderForAdapterPosition(3)!!.itemView
        // The version row (type 2) shows its detail line, not the summary
        assertEquals(View.VISIBLE, versionRow.findViewById<View>(R.id.detail)!!.visibility)
        assertEquals(View.GONE, versionRow.findViewById<View>(R.id.summary)!!.visibility)
        versionRow.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertEquals(activity.packageName, started.data!!.schemeSpecificPart)
    }

    @Test
    fun thePinButtonAsksTheLauncherToPinTheWidget() {
        val binding = show()
        shadowOf(AppWidgetManager.getInstance(activity)).setRequestPinAppWidgetSupported(true)

        binding.pinButton.performClick()

        assertEquals(1, pinnedWidgets())
        assertNotNull(ShadowToast.getLatestToast())
    }

    @Test
    fun aLauncherThatCantPinGetsNoWidget() {
        val binding = show()
        shadowOf(AppWidgetManager.getInstance(activity)).setRequestPinAppWidgetSupported(false)

        binding.pinButton.performClick()

        assertEquals(0, pinnedWidgets())
        assertNotNull(ShadowToast.getLatestToast())
    }
}
