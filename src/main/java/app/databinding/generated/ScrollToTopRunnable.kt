package app.databinding.generated

import com.melberen.text.DetailFragment

/**
 * Scrolls both lists in the fragment back to their first position.
 */
class ScrollToTopRunnable(private val fragment: DetailFragment) : Runnable {
    override fun run() {
        fragment.recyclerView.scrollToPosition(0)
        // This inner list scrolls with animation, while the outer list jumps at once.
        fragment.itemViewHolder.recyclerView.smoothScrollToPosition(0)
    }
}
