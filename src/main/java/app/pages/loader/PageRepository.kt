/*
 * Sends page listing and loading to one of two fetchers, chosen from the current ad config's key
 * each time source is read. loadPage fetches by type when one is given and otherwise by channel
 * alone. For the first page, it saves the returned item through a fetcher and logs the result.
 * getInstance gives one shared repository.
 */
package app.pages.loader

import app.ad.cpu.loader.CachedSource
import app.ad.cpu.fetch.Fetcher
import app.ad.cpu.loader.ContentRepository as PageCacheRepository
import app.ad.cpu.model.BaseAdItem
import app.logging2.AppLogger2
import app.media.model2.Resource
import app.navigation.LogTags
import app.navigation.SettingsStore
import app.navigation.model.AdCallbackType
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder

class PageRepository {
    val sourceName: String
        get() {
            val currentConfig = SettingsStore.AdConfigHolder.getInstance().currentItem
            // Without a current config a fixed decoded name is used, and a config whose key is
            // null falls back to a different decoded name.
            return if (currentConfig == null) {
                StringCipher.decode(byteArrayOf(), 184)
            } else {
                currentConfig.key ?: StringDecoder.decode(byteArrayOf(), 0)
            }
        }

    // Chooses the fetcher by the configured source name, looked up anew on every access.
    val source: Fetcher
        get() = if (sourceName == StringDecoder.decode(byteArrayOf(), 39)) {
            CachedSource.getInstance()
        } else {
            PageCacheRepository.getInstance()
        }

    suspend fun listPages(type: Int): Resource<List<AdCallbackType>> {
        return source.listTypes(type)
    }

    suspend fun loadPage(
        channelName: String,
        pageId: AdCallbackType?,
        page: Int
    ): Resource<BaseAdItem> {
        val result = if (pageId != null) {
            source.fetchByType(channelName, pageId, page)
        } else {
            source.fetch(channelName, page)
        }
        result.isSuccess
        SettingsStore.AdConfigHolder.getInstance()
        val item = result.data
        // Only a first page that carries data is saved, so later pages are not saved.
        if (page == 1 && item != null) {
            // source is resolved again here, so if the config changed after the fetch, the save
            // goes to the other fetcher.
            val saved = source.saveItem(item)
            AppLogger2.log(
                LogTags.LogLevel,
                StringCipher.decode(byteArrayOf(), 47),
                StringDecoder.decode(byteArrayOf(), 134) + saved
            )
        }
        return result
    }

    companion object {
        private val instanceLazy = lazy { PageRepository() }

        @JvmStatic
        fun getInstance(): PageRepository = instanceLazy.value
    }
}
