package androidx.appcompat.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A [SwipeRefreshLayout] that also loads more: once its [RecyclerView] is scrolled to the end while the
 * [LoadState] is [LoadState.NORMAL], it asks its [OnLoadListener] for the next page and waits
 * ([LoadState.LOADING]) until [setLoadState] is told how that went.
 */
class XSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SwipeRefreshLayout(context, attrs) {

    enum class LoadState {
        /** More can be loaded. */
        NORMAL,

        /** The next page is being loaded. */
        LOADING,

        /** There is nothing more to load. */
        NO_MORE,
    }

    private var onLoadListener: OnLoadListener? = null

    var loadState: LoadState = LoadState.NORMAL
        private set

    private var list: RecyclerView? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                loadMore()
            }
        }
    }

    fun setOnLoadListener(listener: OnLoadListener?) {
        onLoadListener = listener
    }

    fun setLoadState(state: LoadState) {
        loadState = state
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child is RecyclerView && list == null) {
            list = child
            child.addOnScrollListener(scrollListener)
        }
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        if (child === list) {
            child.removeOnScrollListener(scrollListener)
            list = null
        }
    }

    private fun loadMore() {
        val listener = onLoadListener ?: return
        if (loadState != LoadState.NORMAL || isRefreshing) return
        loadState = LoadState.LOADING
        listener.onLoad()
    }
}
