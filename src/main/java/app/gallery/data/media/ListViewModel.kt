/*
 * View model over a MediaRepository. It exposes the repository's item streams, and its loading is
 * done by separate suspend extensions. A nested factory builds it around a given repository.
 */
package app.gallery.data.media

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.base3.BaseViewModel
import com.owh.r.StringDecoder

class ListViewModel(
    val store: MediaRepository,
) : BaseViewModel() {
    val items = store.items
    val archivedItems = store.itemLiveData

    init {
        store.allItems
    }

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            // Decoded once on class load; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 71)
        }
    }

    class Factory(val store: MediaRepository) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: java.lang.Class<T>): T {
            // Builds a ListViewModel whatever modelClass is requested.
            return ListViewModel(store) as T
        }
    }
}
