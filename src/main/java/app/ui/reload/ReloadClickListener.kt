/*
 * Routes clicks on a refresh layout's empty or error view to the matching reload callback.
 */
package app.ui.reload

import android.view.View
import com.quateren.StateSwipeRefreshLayout

class ReloadClickListener(private val host: StateSwipeRefreshLayout) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Clicks from any other view are ignored.
        when (view) {
            host.emptyView.view -> host.onReloadingListener?.onEmptyReload()
            host.errorView.view -> host.onReloadingListener?.onErrorReload()
        }
    }
}
