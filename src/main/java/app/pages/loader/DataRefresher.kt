/*
 * Keeps one ad item and the tab list of the current page source, fetching a new item at most once
 * per configured timeout. refreshData checks the settings switch and the in-progress flag, then
 * runs refresh in a coroutine on the main dispatcher. refresh skips fetching when the cached item
 * belongs to the current source and a saved timestamp is younger than the timeout. Otherwise it
 * loads the tabs, fetches a page for the first tab, and on success stores the item and a new
 * timestamp. The callback gets true only when a new item was stored.
 */
package app.pages.loader

import com.owh.r.StringDecoder as StringUtils
import app.ad.cpu.fetch.Fetcher as ApiService
import app.ad.cpu.model.BaseAdItem
import app.logging2.AppLogger2
import app.media.model2.Resource
import app.media.model2.ResultConsumer
import app.navigation.LogTags
import app.navigation.SettingsStore
import app.base.kit.core.storage.local.Prefs.getLong
import app.navigation.model.AdCallbackType as NavItem
import app.base.kit.core.storage.local.Prefs.putLong as setLong
import app.strings.build.CipherStringBuilder as StringBuilders
import com.owh.r.StringDecoder
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 数据刷新管理器（单例模式）
 * 管理广告数据的刷新逻辑，并缓存最近一次加载的数据
 */
class DataRefresher private constructor() {

    /**
     * Set at the start of refresh and cleared at its end; refreshData drops calls while it is
     * true.
     */
    private val isRefreshing = AtomicBoolean(false)
    /**
     * The last fetched item; its itemName is what cachedItemName compares with the current source
     * name.
     */
    var cachedItem: BaseAdItem? = null
    private var cachedItems: List<NavItem>? = null

    // The tabs of the last refresh, for the tabbed screen's first page; it clears them when it goes.
    val cachedTabs: List<NavItem>? get() = cachedItems

    /**
     * Passing null makes the next loadItems for this source ask the data source again.
     */
    fun setCachedItems(items: List<NavItem>?) {
        cachedItems = items
    }

    /**
     * 在主线程协程中刷新数据
     * @param callback 回调函数，返回刷新是否成功
     */
    fun refreshData(callback: ResultConsumer<Boolean>?) {
        // A disabled switch returns without invoking the callback, and so does the busy case
        // below.
        if (!SettingsStore.instance.isEnabled) {
            AppLogger2.log(LogTags.logLevel, StringDecoder.decode(byteArrayOf(), 231),
                StringUtils.decode(byteArrayOf(), 250))
            return
        }
        if (isRefreshing.get()) {
            AppLogger2.log(LogTags.logLevel, StringDecoder.decode(byteArrayOf(), 254),
                StringUtils.decode(byteArrayOf(), 147))
            return
        }
        // The callback therefore runs on the main thread, after refresh finishes.
        GlobalScope.launch(Dispatchers.Main) {
            val result = refresh()
            callback?.accept(result)
        }
    }

    /**
     * 执行一次刷新，缓存仍有效时跳过
     */
    private suspend fun refresh(): Boolean {
        var result = false
        AppLogger2.log(LogTags.logLevel, StringUtils.decode(byteArrayOf(), 80),
            StringDecoder.decode(byteArrayOf(), 79))

        isRefreshing.set(true)

        val currSource = PageRepository.getInstance().sourceName
        // Elapsed milliseconds since the saved time; with nothing saved the default 0 makes this
        // the whole epoch time, so it exceeds any realistic timeout.
        val lastCache = Date().time - getLong(StringDecoder.decode(byteArrayOf(), 204), 0L)
        val timeOut = SettingsStore.instance.timeoutMillis

        // Strict comparison: saved at 1000, now 61000, timeout 60000 gives 60000, not below 60000,
        // so a new item is fetched. With no cached item the name is "", matching only an empty
        // source name.
        if (currSource == cachedItemName && lastCache < timeOut) {
            val tag = StringDecoder.decode(byteArrayOf(), 140)
            val builder = StringBuilder()
            builder.append(StringDecoder.decode(byteArrayOf(), 229))
            builder.append(lastCache)
            StringBuilders.appendDecoded(byteArrayOf(), 28, builder, timeOut)
            AppLogger2.log(LogTags.logLevel, tag,
                StringBuilders.decodeAndBuild(byteArrayOf(-101, -58), 155, builder))
        } else {
            val pageItems = loadItems(0, currSource)
            if (pageItems.isNullOrEmpty()) {
                AppLogger2.logError(LogTags.logLevel, StringUtils.decode(byteArrayOf(), 70),
                    StringUtils.decode(byteArrayOf(), 185))
            } else {
                // Only the first tab is used to fetch the item.
                val firstItem = pageItems[0]
                val bitem = fetchItem(firstItem)
                if (bitem == null) {
                    AppLogger2.logError(LogTags.logLevel, StringUtils.decode(byteArrayOf(), 14),
                        StringDecoder.decode(byteArrayOf(), 63))
                } else {
                    cachedItem = bitem
                    setLong(StringDecoder.decode(byteArrayOf(), 58), Date().time)
                    result = true
                }
            }
        }

        isRefreshing.set(false)

        AppLogger2.log(LogTags.logLevel, StringUtils.decode(byteArrayOf(), 40),
            StringDecoder.decode(byteArrayOf(), 231) + result)
        return result
    }

    private suspend fun loadItems(page:Int,currSource: String): List<NavItem>? {
        // Cached tabs are reused only for the source of the cached item; an empty result is not
        // cached, so the next refresh asks again.
        return (if (currSource == cachedItemName) cachedItems else null) ?:
            (source.listTypes(page) as Resource<List<NavItem>?>).data?.also {
                if (!it.isNullOrEmpty())cachedItems = it
            }
    }

    private suspend fun fetchItem(firstItem: NavItem): BaseAdItem? {
        val itemsResource: Resource<BaseAdItem> =
            PageRepository.getInstance().loadPage("", firstItem, 1)
        return (itemsResource as Resource<*>).data as BaseAdItem?
    }

    /**
     * Empty when no item has been fetched yet.
     */
    val cachedItemName: String
        get() {
            return cachedItem?.itemName ?: ""
        }

    /**
     * Read from PageRepository on every access, so a changed source takes effect on the next load.
     */
    private val source: ApiService
        /**
         * 获取当前配置的数据源
         * @return 数据源实例
         */
        get() = PageRepository.getInstance().source

    companion object {
        /**
         * 双重检查锁定单例实例
         * 确保全局只有一个DataRefresher实例
         */
        @JvmStatic
        val instance: DataRefresher by lazy { DataRefresher() }
    }
}
