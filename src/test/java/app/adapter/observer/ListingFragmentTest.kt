package app.adapter.observer

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.appinfo.model.KeyedPredicate
import app.feature.main.databinding.ListBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The listing screen: once shown it lays its list out in a column and shows the items its model posts; the
 * item-change observer refreshes only rows that exist.
 */
@RunWith(RobolectricTestRunner::class)
class ListingFragmentTest {

    private fun show(): ListingFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ListingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun theListShowsTheItemsItsModelPosts() {
        val fragment = show()
        val binding = fragment.binding as ListBinding
        assertTrue(binding.recyclerView.layoutManager is LinearLayoutManager)

        fragment.viewModel.items.value = listOf(KeyedPredicate("wifi") { true }, KeyedPredicate("battery") { false })
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(fragment.registry, binding.recyclerView.adapter)
        assertEquals(2, binding.recyclerView.adapter!!.itemCount)
        binding.recyclerView.measure(0, 0)
        binding.recyclerView.layout(0, 0, 480, 800)
        val firstRow = binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(firstRow.findViewsWithText("wifi"))
    }

    private fun android.view.View.findViewsWithText(text: String): Boolean {
        val found = ArrayList<android.view.View>()
        findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT)
        return found.any { it is TextView }
    }

    @Test
    fun aChangeOutsideTheListIsIgnored() {
        val fragment = show()
        ListObserver(fragment).onChanged(listOf(KeyedPredicate("wifi") { true }))

        ItemChangeObserver(fragment).onChanged(5)
        ItemChangeObserver(fragment).onChanged(null)

        assertEquals(1, fragment.registry.itemCount)
    }
}
