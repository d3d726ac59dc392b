package app.ad.cpu.loader

import app.ad.cpu.fetch.Fetcher
import app.ad.cpu.model.BaseAdItem
import app.media.model2.Resource
import app.navigation.SettingsStore
import app.navigation.model.AdCallbackType
import java.lang.ref.WeakReference

/**
 * The news of the Baidu content (CPU) SDK, loaded by [IxdaRoLoader] with the content app id of the current
 * config; the pages handed to [saveItem] are kept (weakly) for their type.
 */
class CachedSource : Fetcher {

    private val keptPages = HashMap<String, WeakReference<BaseAdItem>>()

    override suspend fun listTypes(index: Int): Resource<List<AdCallbackType>> =
        Resource(0, "", listOf(IxdaRoLoader.primaryType, IxdaRoLoader.secondaryType))

    override suspend fun fetch(id: String, st: Int): Resource<BaseAdItem> =
        fetchByType(id, IxdaRoLoader.primaryType, st)

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchByType(id: String, adCallbackType: AdCallbackType, st: Int): Resource<BaseAdItem> {
        val appId = SettingsStore.instance.currentItem?.info?.appId
        if (appId.isNullOrEmpty()) return Resource(1, "no content app id")
        return IxdaRoLoader.loadIxdaRo(st, appId, adCallbackType, LIST_SCENE, null) as Resource<BaseAdItem>
    }

    // The widget's refresh (PageLoader): the first page of the primary type.
    suspend fun load(): Resource<BaseAdItem> = fetch(IxdaRoLoader.primaryType.key, 1)

    override suspend fun loadItem(adCallbackType: AdCallbackType): BaseAdItem? = synchronized(keptPages) {
        keptPages[adCallbackType.key]?.get()
    }

    override suspend fun saveItem(adItem: BaseAdItem): Boolean {
        val type = adItem.adType ?: return false
        synchronized(keptPages) { keptPages[type.key] = WeakReference(adItem) }
        return true
    }

    companion object {
        // The list scene of the news lists.
        private const val LIST_SCENE = 15

        private val instanceLazy = lazy { CachedSource() }

        @JvmStatic
        fun getInstance(): CachedSource = instanceLazy.value
    }
}
