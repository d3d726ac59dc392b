package com.melberen.text

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.databinding.generated.FinishOnClickListener
import app.databinding.generated.PositionChangeListener
import app.media.model.RecordInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The record screen shows the records it is opened with as pages and thumbnails, and opens a page from its thumbnail. */
@RunWith(RobolectricTestRunner::class)
class DetailFragmentTest {

    private val records = arrayListOf(RecordInfo(title = "a"), RecordInfo(title = "b"), RecordInfo(title = "c"))

    private fun launch(): ActivityController<DetailFragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailFragment::class.java)
            .putParcelableArrayListExtra(DetailFragment.EXTRA_RECORDS, records)
        return Robolectric.buildActivity(DetailFragment::class.java, intent).setup()
    }

    @Test
    fun showsRecordsAndOpensTappedThumbnail() {
        val screen = launch().get()
        assertEquals(3, screen.primaryAdapter.itemCount)
        assertEquals(3, screen.secondaryAdapter.itemCount)

        PositionChangeListener(screen).onItemClick(screen.binding.recycler, 2, records[2])
        assertEquals(2, screen.swipeHelper.position)

        FinishOnClickListener(screen).onClick(screen.binding.back)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun tappingPickedPageClearsItAndReopensItOnResume() {
        val controller = launch()
        val screen = controller.get()
        val page = DetailFragment.PageClickListener(screen)
        page.onItemClick(screen.binding.detailRecyclerView, 1, records[1])
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(records[1]), screen.selected)

        page.onItemClick(screen.binding.detailRecyclerView, 1, records[1])
        assertTrue(screen.selected.isEmpty())
        assertNotNull(screen.processItem)
        controller.pause().resume()
        assertNull(screen.processItem)
        assertEquals(1, screen.swipeHelper.position)
    }

    @Test
    fun pageOutsideTheRecordsIsIgnored() {
        val screen = launch().get()
        DetailFragment.selectPage(screen, records.size)
        assertEquals(0, screen.swipeHelper.position)
    }
}
