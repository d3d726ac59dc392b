/*
 * Builds a PageListViewModel with a new ItemFetcher for a supported class; any other class raises
 * IllegalArgumentException.
 */
package app.pages.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.loader.ItemFetcher
import com.owh.r.StringDecoder

class PageListViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for any supertype of PageListViewModel.
        if (modelClass.isAssignableFrom(PageListViewModel::class.java)) return PageListViewModel(ItemFetcher()) as T
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 0))
    }
}
