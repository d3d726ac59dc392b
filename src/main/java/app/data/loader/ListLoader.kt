/*
 * Fetches a Wi-Fi scan from the repository's ItemSource and publishes it to entries, leaving
 * entries unchanged when the result is null.
 */
package app.data.loader

import app.core.feature.data.source.ItemSource

class ListLoader(private val viewModel: EntryRepository) {

    suspend fun load() {

        val source = viewModel.helperLazy.value as ItemSource

        val data = source.scanWifi() ?: return

        viewModel.entries.value = data
    }
}
