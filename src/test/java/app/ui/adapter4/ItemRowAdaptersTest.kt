package app.ui.adapter4

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.ItemAdapter
import app.cache.parcel.ItemSelection
import app.cache.parcel.ItemState
import app.media.model2.MediaSection
import app.ui.base2.ItemBinder
import app.ui.binding3.DialogBinding
import app.ui.binding3.ThumbnailBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The group rows (TextItemAdapter, layout xg8) and entry rows (ThumbnailItemAdapter, layout yg4) of a list of
 * scanned groups, shown in a multi-type list the way the other app.ui.adapter4 rows are (no screen lists these items).
 */
@RunWith(RobolectricTestRunner::class)
class ItemRowAdaptersTest {

    private val clicked = mutableListOf<Any>()

    private val listener = object : ItemBinder.OnItemClickListener {
        override fun onItemClick(view: View, position: Int, item: Any) {
            clicked.add(item)
        }
    }

    private fun show(items: List<Any>): RecyclerView {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = ItemAdapter(items).apply {
            register(ItemState::class.java, TextItemAdapter().also { it.onItemClickListener = listener })
            register(ItemSelection::class.java, ThumbnailItemAdapter().also { it.onItemClickListener = listener })
        }
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1000, 1000)
        return list
    }

    @Test
    fun groupRowBindsItsGroupAndReportsTheClickOnItsIcon() {
        val group = ItemState("cache", 2048L, enabled = true, visible = true)
        val list = show(listOf(group))

        val binding = (list.findViewHolderForAdapterPosition(0) as TextItemAdapter.TextHolder).binding as DialogBinding
        assertSame(group, binding.item)
        binding.icon.performClick()

        assertEquals(listOf<Any>(group), clicked)
    }

    @Test
    fun entryRowShowsItsAppAndHidesTheEmptyBadge() {
        val icon = ColorDrawable(0xff00ff00.toInt())
        val group = ItemState("cache", 0L, enabled = true, visible = true)
        val entry = ItemSelection(true, MediaSection(label = "Maps", icon = icon, timestamp = 4096L), group)
        val list = show(listOf(entry))

        val binding =
            (list.findViewHolderForAdapterPosition(0) as ThumbnailItemAdapter.ThumbnailHolder).binding as ThumbnailBinding
        assertEquals("Maps", binding.title.text.toString())
        assertSame(icon, binding.icon.drawable)
        assertEquals(View.GONE, binding.badge.visibility)
        binding.thumb.performClick()

        assertEquals(listOf<Any>(entry), clicked)
    }
}
