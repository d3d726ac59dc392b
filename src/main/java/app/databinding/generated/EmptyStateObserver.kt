/*
 * Mirrors each emitted item list into the host's items, switches the list layout between its empty
 * and content states, then refreshes the registry.
 */
package app.databinding.generated

import android.view.View
import androidx.lifecycle.Observer
import app.recycle.model.RecycledItem
import app.ui.binding2.ListBinding

class EmptyStateObserver(
    val host: BrowseFragment,
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        val list = value as List<RecycledItem>

        // Clearing first makes each emission replace the previous contents rather than append to
        // them; an empty emission takes the empty branch.
        host.items.clear()
        host.items.addAll(list)

        // Both branches hide the progress view, since a delivered list ends loading.
        if (host.items.isEmpty()) {
            (host.mBinding as ListBinding).progressView.visibility = View.GONE
            (host.mBinding as ListBinding).emptyView.visibility = View.VISIBLE
            (host.mBinding as ListBinding).contentView.visibility = View.GONE
            (host.mBinding as ListBinding).retryView.visibility = View.GONE
        } else {
            (host.mBinding as ListBinding).progressView.visibility = View.GONE
            (host.mBinding as ListBinding).emptyView.visibility = View.GONE
            (host.mBinding as ListBinding).contentView.visibility = View.VISIBLE
            (host.mBinding as ListBinding).retryView.visibility = View.VISIBLE
        }

        // The registry is given the host's own items list, and only after the visibility change.
        host.registry.setItems(host.items)
        host.registry.notifyDataSetChanged()
    }
}
