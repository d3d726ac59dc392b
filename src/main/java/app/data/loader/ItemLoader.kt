package app.data.loader

import app.databinding5.LoadViewModel.ItemSource

class ItemLoader(private val viewModel: EntryRepository) {

    suspend fun load() {

        val source = viewModel.helperLazy.value as ItemSource

        val details = source.fetchItem()

        viewModel.pendingCallbacks.value = details
    }
}
