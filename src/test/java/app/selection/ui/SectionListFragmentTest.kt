package app.selection.ui

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cache.parcel.ItemSelection
import app.cache.parcel.ItemState
import app.media.model2.MediaSection
import app.pkginfo.FileUtil2
import app.ui.binding3.ListBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The section list: each section with its items when the section is on; tapping an item selects or
 * deselects it, and the button shows the total size of the selected items.
 */
@RunWith(RobolectricTestRunner::class)
class SectionListFragmentTest {

    private fun host(): SectionListFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SectionListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    private fun sizeText(fragment: SectionListFragment, size: Long) =
        fragment.getString(R.string.selected_size_format, FileUtil2.formatSize(size))

    @Test
    fun tappingAnItemDeselectsItAndTheSizeFollows() {
        val fragment = host()
        val section = ItemState("photos", 0L, enabled = true, visible = true)
        val first = ItemSelection(true, MediaSection(label = "a", timestamp = 100L), section)
        val second = ItemSelection(true, MediaSection(label = "b", timestamp = 200L), section)
        section.items = listOf(first, second)
        (fragment.requireViewModel().rows as MutableList<ItemState>).add(section)
        fragment.requireViewModel().recalculate()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = fragment.mBinding as ListBinding
        assertEquals(3, fragment.adapter.itemCount)
        assertEquals(sizeText(fragment, 300L), binding.sizeButton.text.toString())

        val list: RecyclerView = binding.list
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        assertFalse(second.enabled)
        assertFalse(section.visible)
        assertEquals(sizeText(fragment, 100L), binding.sizeButton.text.toString())
    }

    @Test
    fun noSectionsShowNothingSelected() {
        val fragment = host()
        assertEquals(0, fragment.adapter.itemCount)
        assertEquals(sizeText(fragment, 0L), (fragment.mBinding as ListBinding).sizeButton.text.toString())
    }
}
