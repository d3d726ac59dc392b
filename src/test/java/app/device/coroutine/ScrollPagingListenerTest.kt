package app.device.coroutine

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The paged list loads its next page when scrolling down brings the fourth row from the end fully into view;
 * scrolling up never loads.
 */
@RunWith(RobolectricTestRunner::class)
class ScrollPagingListenerTest {

    private val loads = mutableListOf<Boolean>()

    private fun list(lastVisible: Int, count: Int): RecyclerView {
        val context = RuntimeEnvironment.getApplication()
        return RecyclerView(context).apply {
            layoutManager = object : LinearLayoutManager(context) {
                override fun getItemCount() = count
                override fun findLastCompletelyVisibleItemPosition() = lastVisible
            }
        }
    }

    @Test
    fun scrollingDownNearTheEndLoadsTheNextPage() {
        ScrollPagingListener { loads.add(it) }.onScrolled(list(lastVisible = 16, count = 20), 0, 10)
        assertEquals(listOf(true), loads)
    }

    @Test
    fun scrollingUpDoesNotLoad() {
        ScrollPagingListener { loads.add(it) }.onScrolled(list(lastVisible = 16, count = 20), 0, -10)
        assertEquals(emptyList<Boolean>(), loads)
    }
}
