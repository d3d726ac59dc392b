package app.databinding.generated

import android.view.View
import androidx.lifecycle.Observer
import app.recycle.model.RecycledItem

class EmptyStateObserver(
    val host: BrowseFragment,
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        val list = value as List<RecycledItem>

        host.items.clear()
        host.items.addAll(list)

        if (host.items.isEmpty()) {
            host.mBinding.progressView.visibility = View.VISIBLE
            host.mBinding.emptyView.visibility = View.GONE
            host.mBinding.contentView.visibility = View.GONE
            host.mBinding.retryView.visibility = View.GONE
        } else {
            host.mBinding.progressView.visibility = View.GONE
            host.mBinding.emptyView.visibility = View.VISIBLE
            host.mBinding.contentView.visibility = View.VISIBLE
            host.mBinding.retryView.visibility = View.VISIBLE
        }

        host.registry.setItems(host.items)
        host.registry.notifyDataSetChanged()
    }
}
