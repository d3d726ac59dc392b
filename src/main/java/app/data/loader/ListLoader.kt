package app.data.loader

import app.databinding5.LoadViewModel.ItemSource

class ListLoader(private val viewModel: EntryRepository) {

    suspend fun load() {

        val source = viewModel.helperLazy.value as ItemSource

        val data = source.fetchList() ?: return

        viewModel.entries.value = data
    }
}
