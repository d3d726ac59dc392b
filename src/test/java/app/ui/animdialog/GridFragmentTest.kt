package app.ui.animdialog

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.media.model.ItemData
import app.ui.base2.ItemBinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The grid dialog of cards, shown the way its caller shows it (opened by no screen: its
 * owner DetailFragment exists nowhere): the owner gives it a click listener and the items, then shows it.
 */
@RunWith(RobolectricTestRunner::class)
class GridFragmentTest {

    private fun host(): FragmentActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun show(activity: FragmentActivity, clicked: MutableList<Any>, vararg items: ItemData): GridFragment {
        val grid = GridFragment().apply {
            itemBinderRef = object : ItemBinder.OnItemClickListener {
                override fun onItemClick(view: View, position: Int, item: Any) {
                    clicked += item
                }
            }
        }
        grid.show(activity.supportFragmentManager, "grid")
        shadowOf(Looper.getMainLooper()).idle()
        grid.adapter.setItems(items.toList())
        grid.adapter.notifyDataSetChanged()
        grid.binding.recyclerView.measure(0, 0)
        grid.binding.recyclerView.layout(0, 0, 1000, 1000)
        shadowOf(Looper.getMainLooper()).idle()
        return grid
    }

    @Test
    fun clickedCardGoesToTheOwnersListener() {
        val clicked = mutableListOf<Any>()
        val first = ItemData(title = "first", subtitle = "one")
        val second = ItemData(title = "second", subtitle = "two")
        val grid = show(host(), clicked, first, second)

        val list = grid.binding.recyclerView
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any>(second), clicked)
    }

    @Test
    fun sendButtonClosesTheDialogWithThePositiveResult() {
        val activity = host()
        val grid = GridFragment()
        val results = mutableListOf<Int>()
        grid.showForResult(activity.supportFragmentManager, "grid").subscribe { results += it }
        shadowOf(Looper.getMainLooper()).idle()

        grid.binding.sendButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(DialogInterface.BUTTON_POSITIVE), results)
        assertFalse(grid.isAdded)
    }
}
