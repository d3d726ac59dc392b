/*
 * Handles the result of a list refresh for the search screen. On success it replaces the adapter's
 * list with the mapped items, and it shows the empty view when nothing is available. Before the
 * list is replaced, each CacheKey in the old list has its entryType closed. After either branch,
 * the ad listeners registered under the current search keyword are told the outcome, with a flag
 * marking this as a refresh.
 */
package app.pages.viewmodel

import android.view.View
import androidx.lifecycle.Observer
import app.logging2.printLog
import app.media.model2.Resource
import app.navigation.SettingsStore
import app.navigation.LogTags
import app.ad.cpu.convert.AdItemMapper
import app.ad.cpu.model.BaseAdItem
import app.ad.cpu.model.CacheKey
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

class ListRefreshObserver(
    @JvmField val presenter: SearchFragment
) : Observer<Any> {

    override fun onChanged(value: Any) {
        val resp = value as Resource<*>
        // Cleared first so the spinner stops on success and failure alike.
        presenter.getBinding().refreshLayout.isRefreshing = false

        if (resp.isSuccess) {
            val entity = resp.data as BaseAdItem?
            entity?.clickUrl = presenter.getViewModel<PageListViewModel>().searchKeyword
            val adItems = entity?.adItems
            // A success with no items keeps any rows already shown and reveals the empty view only
            // if the adapter holds nothing.
            if (!adItems.isNullOrEmpty()) {
                val models = AdItemMapper.mapItems(adItems)
                LogTags.Category.DEFAULT.printLog(
                    StringDecoder.decode(byteArrayOf(), 166),
                    StringDecoder.decode(byteArrayOf(), 48)
                )
                // The adapter is attached lazily on the first refresh that brings items.
                if (presenter.getBinding().recyclerView.adapter == null) {
                    presenter.getBinding().recyclerView.adapter = presenter.adapter
                }

                // Close the items of the old list before it is replaced
                for (item in presenter.adapter.realList) {
                    if (item is CacheKey) {
                        item.entryType?.close()
                    }
                }

                // insertItems gets true here, while the load-more path passes false.
                presenter.adapter.setList(presenter.getViewModel<PageListViewModel>().insertItems(true, models))
            } else if (presenter.adapter.realList.isEmpty()) {
                presenter.getBinding().emptyLayout.emptyView.visibility = View.VISIBLE
            }
        } else {
            LogTags.Category.DEFAULT.printLog(
                StringDecoder.decode(byteArrayOf(), 225),
                StringDecoder.decode(byteArrayOf(), 25) + resp.status +
                    TextDecoder.decode(byteArrayOf(), 21) + resp.message
            )
            if (presenter.adapter.realList.isEmpty()) {
                presenter.getBinding().emptyLayout.emptyView.visibility = View.VISIBLE
            }
        }

        // 广告缓存区并通知各个广告
        SettingsStore.AdConfigHolder.getInstance()
            .listeners[presenter.getViewModel<PageListViewModel>().searchKeyword]
            ?.forEach { it.onAdClosed(2, true, resp.isSuccess) }
    }
}
