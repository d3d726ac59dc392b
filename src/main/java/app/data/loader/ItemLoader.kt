/*
 * Loads scan state from the repository's lazily held ItemSource and publishes it to
 * pendingCallbacks.
 */
package app.data.loader

import app.core.feature.data.source.ItemSource

class ItemLoader(private val viewModel: EntryRepository) {

    suspend fun load() {

        val source = viewModel.helperLazy.value as ItemSource

        val details = source.loadScanState()

        viewModel.pendingCallbacks.value = details
    }
}
