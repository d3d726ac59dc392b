package app.loader

import app.ad.cpu.model.BaseAdItem
import app.media.model2.Resource
import app.pages.loader.PageRepository

/**
 * Fetches the items of a search, page by page, from the content source the config names ([PageRepository.source]).
 */
class ItemFetcher {

    suspend fun requestContent(query: String, page: Int): Resource<BaseAdItem> =
        PageRepository.getInstance().source.fetch(query, page)
}
