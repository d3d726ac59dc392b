/*
 * Creates one shared IxdaRoLoader the first time it is needed and passes load requests to it,
 * returning its Resource result unchanged; getInstance gives the single process-wide PageLoader.
 */
package app.pages.loader

import app.ad.cpu.loader.CachedSource as IxdaRoLoader
import app.ad.cpu.model.BaseAdItem
import app.media.model2.Resource
import app.navigation.SettingsStore

class PageLoader {
    /**
     * The loader is built on the first load call, not when PageLoader is constructed.
     */
    private val sourceLazy = lazy {
        IxdaRoLoader()
    }

    private val source by sourceLazy

    suspend fun load(): Resource<BaseAdItem> = source.load().also {
        it.isSuccess
        SettingsStore.AdConfigHolder.getInstance()
    }

    companion object {
        private val instanceLazy = lazy { PageLoader() }

        @JvmStatic
        fun getInstance(): PageLoader = instanceLazy.value
    }
}
