/*
 * Asks the PagingController for the next page when a scroll that is not upward leaves one
 * particular item as the last completely visible row of a LinearLayoutManager list.
 */
package app.device.coroutine

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.owh.r.StringDecoder

class ScrollPagingListener(private val controller: PagingController) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy < 0) return

        val layoutManager = recyclerView.layoutManager
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 167))
        val linearLayoutManager = layoutManager as LinearLayoutManager

        val totalCount = linearLayoutManager.itemCount
        val lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition()
        // Only an exact match fires: with 20 items, position 16 calls loadPage(true), but a scroll
        // that jumps past it does nothing.
        if (lastVisibleItem == totalCount - 4) {
            controller.loadPage(true)
        }
    }
}
