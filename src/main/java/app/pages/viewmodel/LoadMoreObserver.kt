/*
 * Handles a load-more result for the search screen by appending mapped items to the adapter or
 * marking the list as having no more data. It reads data without checking isSuccess, so any result
 * without items sets NO_MORE. Ad listeners under the current keyword are then notified with a
 * false flag, which sets this path apart from a refresh.
 */
package app.pages.viewmodel

import androidx.lifecycle.Observer
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import app.logging2.printLog
import app.media.model2.Resource
import app.navigation.SettingsStore
import app.navigation.LogTags
import app.ad.cpu.model.BaseAdItem
import app.ad.cpu.convert.AdItemMapper
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

class LoadMoreObserver(
    @JvmField val presenter: SearchFragment
) : Observer<Any> {

    override fun onChanged(value: Any) {
        val resp = value as Resource<*>
        val data = resp.data as BaseAdItem?
        data?.clickUrl = presenter.getViewModel<PageListViewModel>().searchKeyword
        val itemList = data?.adItems

        LogTags.Category.DEFAULT.printLog(
            TextDecoder.decode(byteArrayOf(), 19),
            StringDecoder.decode(byteArrayOf(), 212)
        )
        when {
            // Null data, a null list and an empty list all take this branch.
            itemList.isNullOrEmpty() -> {
                presenter.getBinding().refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE)
            }
            else -> {
                presenter.getBinding().refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL)
                presenter.adapter.addList(presenter.getViewModel<PageListViewModel>().insertItems(false, AdItemMapper.mapItems(itemList)))
            }
        }

        // 广告缓存区并通知各个广告
        SettingsStore.AdConfigHolder.getInstance()
            .listeners[presenter.getViewModel<PageListViewModel>().searchKeyword]
            ?.forEach { it.onAdClosed(2, false, resp.isSuccess) }
    }
}
