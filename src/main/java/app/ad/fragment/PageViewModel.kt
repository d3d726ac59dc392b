/*
 * Loads pages of items into two LiveData streams and inserts ad placeholders into item lists.
 * requestPage runs on the main dispatcher and first tries a one-shot cached item from
 * DataRefresher; otherwise it asks PageRepository for the next page, and a failed refresh falls
 * back to a single item. addPlaceholders keeps initialLoad and offset between calls so ad spacing
 * carries across load-more batches, and a refresh resets both. The ad steps run only when the
 * news-ad setting is on.
 */
package app.ad.fragment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ad.cpu.model.CacheKey as AdPlaceholderItem
import app.ad.cpu.model.BaseAdItem
import app.ads.loader.AdLoader
import app.code.dispatch.NativeAdUtils
import app.logging2.AppLogger2 as AppLog2
import app.media.model2.Resource
import app.navigation.LogTags
import app.navigation.SettingsStore
import app.navigation.model.AdCallbackType
import app.pages.loader.DataRefresher
import app.pages.loader.PageRepository
import app.pages.loader.PageRepository as PageSource
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PageViewModel(val repository: PageSource) {
    companion object {
        init {
            // Runs once when the companion is initialized, and both return values are discarded.
            StringDecoder.decode(byteArrayOf(), 231)
            TextDecoder.decode(byteArrayOf(), 185)
        }
    }

    val pageLiveData = MutableLiveData<Resource<BaseAdItem>>()
    val loadMoreLiveData = MutableLiveData<Resource<BaseAdItem>>()
    /**
     * Holds the last page that loaded successfully; a load-more asks for the page after it.
     */
    var pageCounter = AtomicInteger(0)
    var initialLoad = true

    /**
     * The first placeholder uses the first-ad position, and every later one uses the interval.
     */
    val limit: Int
        get() = if (initialLoad) SettingsStore.AdConfigHolder.instance.newsFirstAd else SettingsStore.AdConfigHolder.instance.newsAdInterval

    /**
     * Counts the items after the last inserted placeholder and is carried into the next call.
     */
    var offset: Int = 0

    fun addPlaceholders(context: Context, isRefresh: Boolean, items: List<Any>): List<Any> {
        if (!SettingsStore.AdConfigHolder.instance.useNewsAd) return items
        val list = items.toMutableList()
        if (isRefresh) {
            initialLoad = true
            offset = 0
        }
        // Finds how many more items are needed before the next placeholder, given the items
        // already past the last one.
        var index = limit - offset
        if (index < 0) index = 0
        while (index < list.size) {
            val ad = AdPlaceholderItem(TextDecoder.decode(byteArrayOf(), 135), NativeAdUtils.createRandomRenderer(), NativeAdUtils.createDefaultRenderer())
            list.add(index, ad)
            // Clearing initialLoad makes limit return the interval for the next step, and the +1
            // skips over the placeholder just inserted.
            initialLoad = false
            // use updated limit (SettingsStore)
            index += limit + 1
        }
        // adjust offset to keep track where placeholders were added
        offset = list.size - (index - limit)
        return list
    }

    fun requestPage(pageId: String, isRefresh: Boolean, callbackType: AdCallbackType?) {
        GlobalScope.launch(Dispatchers.Main) {
            if (SettingsStore.AdConfigHolder.instance.useNewsAd) {
                val loader = AdLoader.getInstance()
                val requestCount = loader.requestCount(StringDecoder.decode(byteArrayOf(), 95))
                // The call is made only while that count is below 2.
                if (requestCount < 2) {
                    loader.isAdLoaded(StringDecoder.decode(byteArrayOf(), 238))
                }
            }

            // A refresh restarts at page 1.
            val page = if (isRefresh) 1 else pageCounter.get() + 1

            // The cached item is used only when its source name and ad type key both match. It is
            // cleared after use, so it is served once.
            val result: Resource<BaseAdItem> = if (DataRefresher.instance.cachedItemName == PageRepository.getInstance().sourceName &&
                callbackType?.key == DataRefresher.instance.cachedItem?.adType?.key
            ) {
                val baseAdItem = DataRefresher.instance.cachedItem
                if (baseAdItem != null) {
                    AppLog2.log(LogTags.CACHE, StringDecoder.decode(byteArrayOf(), 17), TextDecoder.decode(byteArrayOf(), 88))
                    DataRefresher.instance.cachedItem = null
                    Resource(0, TextDecoder.decode(byteArrayOf(), 45), baseAdItem)
                } else {
                    PageRepository.getInstance().loadPage(pageId, callbackType, page)
                }
            } else {
                PageRepository.getInstance().loadPage(pageId, callbackType, page)
            }

            if (result.isSuccess) {
                // The counter moves only on success, so a failed load-more asks for the same page
                // again.
                pageCounter.set(page)
            }

            if (isRefresh) {
                pageLiveData.value = result
                // If the refresh failed, try loading a single item instead
                if (!result.isSuccess) {
                    // The fallback can replace the failed result that was just posted.
                    fetchPage(callbackType)
                }
            } else {
                loadMoreLiveData.value = result
            }

            if (SettingsStore.AdConfigHolder.instance.useNewsAd) {
                val loader = AdLoader.getInstance()
                val totalRequests = loader.requestCount(StringDecoder.decode(byteArrayOf(), 236))
                // This check after posting uses a threshold of 4 instead of 2.
                if (totalRequests < 4) {
                    loader.isAdLoaded(TextDecoder.decode(byteArrayOf(), 59))
                }
            }
        }
    }

    /**
     * Uses the given callback type or a default one. A null result leaves the failed refresh
     * result in pageLiveData.
     */
    private suspend fun fetchPage(callbackType: AdCallbackType?) {
        val result = PageRepository.getInstance().source.loadItem(callbackType
            ?: AdCallbackType(key = TextDecoder.decode(byteArrayOf(), 25), value = TextDecoder.decode(byteArrayOf(), 21)))
        result?.let {
            pageLiveData.value = Resource(0, TextDecoder.decode(byteArrayOf(), 45), it)
        }
    }
}
