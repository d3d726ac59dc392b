package app.pages.viewmodel

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/* Reloads the fragment's data on pull-to-refresh */
class RefreshListener(private val fragment: SearchFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.reloadData()
    }
}
