package app.camera.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.reward.item.DefaultItemSource
import app.util.text.TextDecoder

/**
 * Creates [ItemListViewModel] instances backed by a [DefaultItemSource].
 */
class PickerViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ItemListViewModel::class.java)) {
            return ItemListViewModel(DefaultItemSource(), enabled = false, 2) as T
        }
        throw IllegalArgumentException(TextDecoder.decode(byteArrayOf(), 241))
    }
}
