package app.ui.feed.actions

import android.view.InflateException
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.model.records.TaggedOffset
import app.ui.binding3.DayCountBindingImpl
import app.ui.feed.widget.DaySetView
import com.telvinix.titlebar.TitleBarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.daycount.res.R
import android.view.View

/**
 * The day-count screen. Its layout holds the date check (DateCheckView), which writes today's week-day name
 * from a table of names that are hidden strings (an empty table here): the screen stops while inflating.
 * The count it shows is tested on the screen's binding over the same views, without the date check.
 */
@RunWith(RobolectricTestRunner::class)
class DayCountFragmentTest {

    @Test
    fun theScreenStopsAtTheDateChecksHiddenWeekDayNames() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val stop = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, DayCountFragment()).commitNow()
        }.exceptionOrNull()
        assertTrue(stop is InflateException)
        var cause: Throwable? = stop
        while (cause != null && cause !is ArrayIndexOutOfBoundsException) cause = cause.cause
        assertTrue(cause is ArrayIndexOutOfBoundsException)
    }

    private fun binding(): DayCountBindingImpl {
        val context = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val root = LinearLayout(context)
        fun add(view: View, id: Int) = root.addView(view.also { it.id = id })
        add(TitleBarView(context), R.id.title_bar)
        add(TextView(context), R.id.count_text)
        add(TextView(context), R.id.date_text)
        add(TextView(context), R.id.suffix_text)
        add(TextView(context), R.id.toggle_view)
        add(DaySetView(context), R.id.day_set_view)
        add(View(context), R.id.banner_view)
        add(FrameLayout(context), R.id.container_layout)
        return DayCountBindingImpl(null, root)
    }

    @Test
    fun theCountShowsTheWholeDaysLeftToTheChosenDate() {
        val binding = binding()
        val day = 24L * 60 * 60 * 1000
        DayCountObserver(binding).onChanged(TaggedOffset("trip", System.currentTimeMillis() + 3 * day + 60_000))
        assertEquals("3", binding.countText.text.toString())
        assertEquals("trip", binding.suffixText.text.toString())
    }

    @Test
    fun aDateAlreadyPastCountsAsNoDaysLeft() {
        val binding = binding()
        DayCountObserver(binding).onChanged(TaggedOffset("exam", System.currentTimeMillis() - 10L * 24 * 60 * 60 * 1000))
        assertEquals("0", binding.countText.text.toString())
    }
}
