package app.ui.home

import android.project.app.R
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.weather.data.WeatherDetail
import app.weather.data.WeatherRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home tabs' index page and the observer that labels its rows from the first entry of a weather record. The page
 * lays out its five rows, then stops where it asks for the activity's FeedViewModel (which can't be made here: its
 * area service refuses the hidden base URL), so the observer it would hand the model's pendingEvent is run here.
 */
@RunWith(RobolectricTestRunner::class)
class ItemsObserverTest {

    private fun showPage(): ItemListFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val page = ItemListFragment()
        assertThrows(IllegalArgumentException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(container.id, page).commitNow()
        }
        return page
    }

    private fun shownLabels(page: ItemListFragment): List<String> {
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1000, 1000)
        return (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.label_view)!!.text.toString()
        }
    }

    @Test
    fun recordLabelsEachRowWithItsIndex() {
        val page = showPage()
        val detail = WeatherDetail(dressingLevel = "coat", comfortLevel = "mild", coldLevel = "low",
            uvIndex = "strong", lifeLevel = "good")

        ItemsObserver(page).onChanged(WeatherRecord(listOf(detail), "answer"))

        assertEquals(listOf(0, 1, 2, 3, 4), page.adapter.items.map { it.type })
        assertEquals(listOf("coat", "mild", "low", "strong", "good"), shownLabels(page))
    }

    @Test
    fun noRecordLeavesTheLabelsAsTheyAre() {
        val page = showPage()

        ItemsObserver(page).onChanged(null)

        assertEquals(listOf("", "", "", "", ""), page.adapter.items.map { it.label })
    }
}
