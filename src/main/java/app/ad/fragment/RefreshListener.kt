/*
 * Passes swipe-to-refresh gestures to the host fragment, which performs the reload itself.
 */
package app.ad.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * 刷新监听器
 */
class RefreshListener(val host: ListFragment) : SwipeRefreshLayout.OnRefreshListener {
    /**
     * 刷新
     */
    override fun onRefresh() {
        host.reload()
    }
}
