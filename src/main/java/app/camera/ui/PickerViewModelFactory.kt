/*
 * Returns an ItemListViewModel, built with false as its second argument, and throws
 * IllegalArgumentException for any other class.
 */
package app.camera.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.reward.item.DefaultItemSource
import com.owh.r.StringDecoder as TextDecoder

/**
 * Creates [ItemListViewModel] instances backed by a [DefaultItemSource].
 */
class PickerViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is true for ItemListViewModel itself or any supertype, such as ViewModel.
        if (modelClass.isAssignableFrom(ItemListViewModel::class.java)) {
            return ItemListViewModel(DefaultItemSource(), false) as T
        }
        throw IllegalArgumentException(TextDecoder.decode(byteArrayOf(), 241))
    }
}
