/*
 * Forwards user scrolls of one RecyclerView to the host's detail list horizontally at a scaled
 * rate. A drag marks the source as USER, and only then are deltas forwarded. When the drag settles
 * to idle, the host syncs to swipe's offset.
 */
package app.databinding.generated

import androidx.recyclerview.widget.RecyclerView
import com.melberen.text.DetailFragment
import kotlin.jvm.internal.Ref

class ScrollSyncListener(
    val host: DetailFragment,
    val scale: Ref.FloatRef,
    val remainder: Ref.FloatRef
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            host.scrollSource = DetailFragment.ScrollSource.USER
        }

        // An idle state after a non-user scroll is ignored, and the source is not reset here.
        if (newState == RecyclerView.SCROLL_STATE_IDLE &&
            host.scrollSource == DetailFragment.ScrollSource.USER
        ) {
            val swipeRv = host.swipe

            host.syncScroll(swipeRv.offset)
        }
    }

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        super.onScrolled(recyclerView, dx, dy)

        if (host.scrollSource == DetailFragment.ScrollSource.USER) {
            // Scale the scroll and carry the fractional pixels over to the next event
            val delta = dx * scale.element + remainder.element
            // toInt truncates toward zero. With dx 5, scale 0.3 and remainder 0, delta is 1.5, so
            // the list scrolls 1 and keeps 0.5. The next dx of 5 gives 2.0, so it scrolls 2.
            val intPart = delta.toInt()
            remainder.element = delta - intPart

            host.binding.detailRecyclerView.scrollBy(intPart, 0)
        }
    }
}
