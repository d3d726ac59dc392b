/*
 * Switches between the loading and content views from an integer state, telling the cache view
 * model when loading ends and otherwise re-sending the fragment's progress as the total.
 */
package app.home.list

import android.view.View
import androidx.lifecycle.Observer
import app.cache.viewmodel.CacheViewModel
import app.cache.viewmodel.HomeViewModel
import app.ui.binding3.HomeBinding

class LoadingVisibilityObserver(
    private val views: HomeBinding,
    private val retry: CacheViewModel,
    private val presenter: HomeFragment,
) : Observer<Int?> {
    override fun onChanged(state: Int?) {
        // Only state 0 means loading; null or any other value shows the content.
        val showLoading = state == 0
        views.loadingView.visibility = if (showLoading) View.VISIBLE else View.GONE
        views.contentView.visibility = if (showLoading) View.GONE else View.VISIBLE
        if (!showLoading) {
            retry.onLoaded()
        } else {
            (presenter.mModel as HomeViewModel).setTotal(presenter.progress)
        }
    }
}
