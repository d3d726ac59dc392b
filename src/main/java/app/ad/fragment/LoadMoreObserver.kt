/*
 * Handles each load-more result for a ListFragment. The emitted Resource's data is tagged with the
 * fragment's itemId, and its items are either appended to the adapter or end paging. Every
 * listener registered under that itemId is then told whether the request succeeded.
 */
package app.ad.fragment

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.lifecycle.Observer
import app.ad.cpu.model.BaseAdItem
import app.ad.fragment.ListFragmentBinding as ListViewModel
import app.logging2.AppLogger2
import app.media.model2.Resource
import app.navigation.SettingsStore
import app.navigation.LogTags
import com.owh.r.StringDecoder as ByteStringDecoder
import com.owh.r.StringDecoder

class LoadMoreObserver(val fragment: ListFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // A null or non-Resource value makes this cast throw, and the type argument is not checked
        // at runtime.
        val resource = value as Resource<BaseAdItem>

        resource.data?.clickUrl = fragment.itemId
        val itemList = resource.data?.adItems

        AppLogger2.log(
            LogTags.LogLevel,
            StringDecoder.decode(byteArrayOf(), 136),
            ByteStringDecoder.decode(byteArrayOf(), 143)
        )


        // isSuccess is not checked here, so a failed resource with no data also ends paging.
        if (itemList.isNullOrEmpty()) {
            //加载结束，没有数据
            (fragment.binding as ListViewModel).refreshLayout.setLoadState(
                XSwipeRefreshLayout.LoadState.NO_MORE
            )
        } else {
            (fragment.binding as ListViewModel).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL)
            fragment.getAdapter().addList(fragment.pageViewModel().addPlaceholders(fragment.requireContext(),false, itemList))
        }

        //通知收到响应
        val itemId = fragment.itemId
        val success = resource.isSuccess
        val listeners = SettingsStore.AdConfigHolder.getInstance().listeners[itemId]
        if (listeners != null) {
            for (listener in listeners) {
                // false marks a load-more response, where RefreshObserver passes true.
                listener.onAdClosed(1, false, success)
            }
        }
    }
}
