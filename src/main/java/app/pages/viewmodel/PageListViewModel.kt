/*
 * Loads pages of content for a query through ItemFetcher and publishes each response on separate
 * LiveData for refresh and load-more. It also splices ad placeholder entries into item lists at
 * configured spacing. pageOffset carries the count of items since the last ad across successive
 * insertItems calls.
 */
package app.pages.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ad.cpu.model.BaseAdItem
import app.ad.cpu.model.CacheKey
import app.code.dispatch.NativeAdUtils
import app.core.base.BaseViewModel
import app.loader.ItemFetcher
import app.media.model2.Resource
import app.navigation.SettingsStore
import com.owh.r.StringDecoder
import java.util.concurrent.atomic.AtomicInteger

class PageListViewModel(private val repository: ItemFetcher) : BaseViewModel() {

    var pageOffset = 0
    val refreshResult = MutableLiveData<Resource<BaseAdItem>>()
    val loadMoreResult = MutableLiveData<Resource<BaseAdItem>>()
    /**
     * Holds the last page that loaded successfully.
     */
    private var pageIndex = AtomicInteger(0)
    private var isFirstLoad = true
    var searchKeyword = ""
    var query=""

    fun loadPagesAsync(refresh: Boolean) {
        launch {
            // A refresh always restarts at page 1; a load-more asks for the page after the last
            // success.
            val requestedPage = if (refresh) 1 else pageIndex.get() + 1
            val response = repository.requestContent(query, requestedPage)
            // The index only advances on success, so a failed load-more retries the same page.
            if (response.isSuccess) pageIndex.set(requestedPage)
            if (refresh) refreshResult.value = response else loadMoreResult.value = response
        }
    }

    private fun getLoadedCount() = if (isFirstLoad) SettingsStore.AdConfigHolder.instance().newsFirstAd else SettingsStore.AdConfigHolder.instance().newsAdInterval

    // Inserts an ad entry after every getLoadedCount() items; pageOffset carries the leftover into the next page.
    fun insertItems(isRefresh: Boolean, items: List<Any>): List<Any> {
        val mutable = items.toMutableList()
        if (isRefresh) {
            isFirstLoad = true
            pageOffset = 0
        }
        // Example with a first-ad count of 3, an interval of 5 and a refresh of 10 items: ads go
        // in at 3 and then 9, and index ends at 15.
        var index = getLoadedCount() - pageOffset
        // Clamped so an offset larger than the current count puts the ad at the head instead of a
        // negative index.
        if (index < 0) index = 0
        while (index < mutable.size) {
            mutable.add(index, CacheKey(StringDecoder.decode(byteArrayOf(), 60), NativeAdUtils.createRandomRenderer(), NativeAdUtils.createDefaultRenderer()))
            isFirstLoad = false
            index += getLoadedCount() + 1
        }
        // Continuing the example, 12 - (15 - 5) = 2 items follow the last ad, so the next page
        // starts at 5 - 2 = 3.
        pageOffset = mutable.size - (index - getLoadedCount())
        return mutable
    }
}
