/*
 * Handles each refresh result for a ListFragment, and stops the spinner first whatever the
 * outcome. A successful non-empty result has its items reordered by NativeAdUtils, and it replaces
 * the adapter's list after the old entries are closed. An empty or failed result only reveals the
 * empty view when nothing is already shown. Listeners registered under the fragment's itemId are
 * then told the outcome, with true marking a refresh.
 */
package app.ad.fragment

import android.view.View
import androidx.lifecycle.Observer
import app.ad.cpu.model.BaseAdItem
import app.ad.cpu.model.CacheKey
import app.ad.fragment.ListFragmentBinding as ListViewModel
import app.code.dispatch.NativeAdUtils
import app.logging2.AppLogger2
import app.media.model2.Resource
import app.navigation.SettingsStore
import app.navigation.LogTags
import com.owh.r.StringDecoder as ByteStringDecoder
import com.owh.r.StringDecoder

class RefreshObserver(val fragment: ListFragment) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            val resource:Resource<BaseAdItem> = value as Resource<BaseAdItem>

            (fragment.binding as ListViewModel).refreshLayout.setRefreshing(false)
            if (resource.isSuccess) {
                val itemList = resource.data?.adItems
                // Unlike the load-more path, data is tagged with itemId only when the request
                // succeeded.
                resource.data?.clickUrl = fragment.itemId
                if (!itemList.isNullOrEmpty()) {
                    val adItems = NativeAdUtils.promoteItemTypeToFront(itemList)

                    AppLogger2.log(
                        LogTags.LogLevel,
                        StringDecoder.decode(byteArrayOf(), 224),
                        ByteStringDecoder.decode(byteArrayOf(), 29)
                    )

                    // The adapter is attached only once a refresh brings items, so the
                    // RecyclerView has none before that.
                    if ((fragment.binding as ListViewModel).recyclerView.adapter == null) {
                        (fragment.binding as ListViewModel).recyclerView.adapter = fragment.getAdapter()
                    }

                    for (item in fragment.getAdapter().realList) {
                        if (item is CacheKey) {
                            // These entries are closed before setList replaces the list, because
                            // after that this code no longer reaches them.
                            item.entryType?.close()
                        }
                    }
                    // true is passed to addPlaceholders where the load-more path passes false, and
                    // setList replaces the list rather than appending to it.
                    fragment.getAdapter().setList(fragment.pageViewModel().addPlaceholders(fragment.requireContext(),true, adItems))

                } else {
                    // Existing items stay on screen after an empty refresh, and the empty view
                    // appears only when the list holds nothing.
                    if (fragment.getAdapter().realList.isEmpty()) {
                        (fragment.binding as ListViewModel).emptyLayout.emptyView.visibility =
                            View.VISIBLE
                    }
                }
            } else {
                AppLogger2.log(
                    LogTags.LogLevel,
                    StringDecoder.decode(byteArrayOf(), 200),
                    ByteStringDecoder.decode(byteArrayOf(), 87) + resource.status + StringDecoder.decode(byteArrayOf(), 26) + resource.message
                )

                // A failed refresh keeps whatever is already shown, as the empty-result branch
                // does.
                if (fragment.getAdapter().realList.isEmpty()) {
                    (fragment.binding as ListViewModel).emptyLayout.emptyView.visibility =
                        View.VISIBLE
                }
            }

            //通知收到响应
            val itemId = fragment.itemId
            val success = resource.isSuccess
            val listeners = SettingsStore.AdConfigHolder.getInstance().listeners[itemId]
            if (listeners != null) {
                for (listener in listeners) {
                    listener.onAdClosed(1, true, success)
                }
            }
        }
    }
