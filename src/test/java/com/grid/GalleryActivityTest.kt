package com.grid

import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cache.dao.GalleryDao
import app.databinding.generated.TabPagerAdapter
import app.gallery.data.media.ItemStore as BinStore
import app.gallery.data.media.ItemViewModel
import app.feature.recycle.event.ItemsUpdatedEvent
import app.recycle.model.RecycledItem
import app.tasks.ItemStore
import app.ui.binding2.ListBinding
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The recycle bin: a page for each kind of item (BrowseFragment in TabPagerAdapter) showing the bin's items,
 * the picked items kept in step with the selection store (ListSyncObserver, SelectionCountObserver), and
 * delete checking the picked items' files first (SelectionDialogClickListener -> ValidationSuspendAction).
 * The bin's table is given by the test (the gallery database's own SQL is a hidden string) and read off the
 * main thread.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {

    companion object {
        private var table: GalleryDao? = null
    }

    private val item = RecycledItem(3L, "/sdcard/none/gone.jpg", 10L, "image/jpeg", 1L)

    /** The bin's table; like Room, it refuses to be read on the main thread. */
    private class BinTable(items: List<RecycledItem>) : GalleryDao {
        val rows = MutableLiveData(items)
        override fun insert(item: RecycledItem): Long = 0
        override fun observeAll(): LiveData<List<RecycledItem>> = rows
        override fun getAll(): List<RecycledItem> {
            check(Looper.myLooper() != Looper.getMainLooper()) { "Cannot access database on the main thread" }
            return rows.value!!
        }
        override fun observeByLabel(label: String): LiveData<List<RecycledItem>> = rows
        override fun deleteById(id: Long) {}
    }

    @Before
    @After
    fun clearSelection() {
        ItemStore.instance.items.value = ArrayList()
    }

    /** The recycle bin over [table] instead of the gallery database. */
    class Bin : GalleryActivity() {
        override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ItemViewModel.Factory(BinStore(table!!)).create(modelClass)
        }
    }

    private fun open(vararg binItems: RecycledItem): GalleryActivity {
        table = BinTable(binItems.toList())
        val activity = Robolectric.buildActivity(Bin::class.java).setup().get()
        // The bin is read on the IO dispatcher; the pages come once it has been read.
        repeat(40) {
            if (activity.pager.adapter == null) Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    /** The bin's table is read off the main thread (it refuses otherwise), then its pages show it. */
    @Test
    fun pagesShowTheBinAndPickedItemsTurnTheActionsOn() {
        val activity = open(item)
        assertEquals(2, activity.pager.adapter!!.count)
        val page = (activity.pager.adapter as TabPagerAdapter).pages[0]
        assertEquals(listOf(item), page.items)
        assertEquals(1, (page.mBinding as ListBinding).recycler.adapter!!.itemCount)
        assertEquals(View.GONE, (page.mBinding as ListBinding).emptyView.visibility)
        assertEquals(View.GONE, (page.mBinding as ListBinding).progressView.visibility)
        assertFalse(activity.deleteButton.isEnabled)

        ItemStore.instance.items.value = arrayListOf(item)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(item), activity.allItems)
        assertTrue(activity.deleteButton.isEnabled)
        assertTrue(activity.restoreButton.isEnabled)
    }

    @Test
    fun anEmptyBinShowsItsEmptyView() {
        val page = (open().pager.adapter as TabPagerAdapter).pages[0]

        assertEquals(View.VISIBLE, (page.mBinding as ListBinding).emptyView.visibility)
        assertEquals(View.GONE, (page.mBinding as ListBinding).progressView.visibility)
    }

    @Test
    fun selectAllOnAPagePicksItsItems() {
        val activity = open(item)
        val page = (activity.pager.adapter as TabPagerAdapter).pages[0]

        (page.mBinding as ListBinding).button.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(item), ItemStore.instance.items.value)
        assertEquals(listOf(item), activity.allItems)
    }

    class Events {
        val posted = mutableListOf<ItemsUpdatedEvent>()

        @Subscribe
        fun on(event: ItemsUpdatedEvent) {
            posted.add(event)
        }
    }

    @Test
    fun deleteOfPickedItemsWhoseFilesAreThereDropsThemAndTellsTheApp() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "there.jpg").apply { writeText("x") }
        val there = RecycledItem(4L, file.path, 1L, "image/jpeg", 1L)
        val activity = open(there)
        ItemStore.instance.items.value = arrayListOf(there)
        shadowOf(Looper.getMainLooper()).idle()
        val events = Events()
        EventBus.getDefault().register(events)
        try {
            activity.deleteButton.performClick()
            // The check runs on the IO dispatcher, then the chain goes on on the main thread; the summary
            // sheet it opens stops at its hidden colour string.
            repeat(40) {
                if (activity.loadingDialog.isShowing) Thread.sleep(50)
                runCatching { shadowOf(Looper.getMainLooper()).idle() }
            }
            assertFalse(activity.loadingDialog.isShowing)
            assertEquals(emptyList<RecycledItem>(), ItemStore.instance.items.value)
            assertEquals(listOf(true), events.posted.map { it.updated })
        } finally {
            EventBus.getDefault().unregister(events)
        }
    }

    @Test
    fun deleteStopsWhenAPickedItemsFileIsGone() {
        val activity = open(item)
        ItemStore.instance.items.value = arrayListOf(item)
        shadowOf(Looper.getMainLooper()).idle()

        activity.deleteButton.performClick()
        assertTrue(activity.loadingDialog.isShowing)
        assertEquals("Deleting…", activity.loadingDialog.message)

        // The check runs on the IO dispatcher; the chain stops at the failed check.
        repeat(20) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(item), ItemStore.instance.items.value)
        assertEquals(listOf(item), activity.allItems)
    }
}
