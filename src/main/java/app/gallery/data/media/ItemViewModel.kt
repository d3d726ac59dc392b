/*
 * View model over an ItemStore. It exposes the store's two filtered item streams, picks one of
 * them by name, and inserts items off the main thread. A nested factory builds it around a given
 * store.
 */
package app.gallery.data.media

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.recycle.model.RecycledItem
import app.ui.base3.BaseViewModel
import com.owh.r.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ItemViewModel(val store: ItemStore) : BaseViewModel() {
    val activeItems = store.activeItems
    val archivedItems = store.archivedItems

    init {
        store.items
    }

    fun insert(value: RecycledItem) {
        // Runs on the IO dispatcher inside viewModelScope, so the insert is cancelled with the
        // view model, and the store's Boolean result is dropped.
        this.viewModelScope.launch(Dispatchers.IO) {
            store.insert(value)
        }
    }

    fun selectItems(name: String): LiveData<List<RecycledItem>> {
        // Only an exact match returns the archived stream. Any other name, including an empty one,
        // gets the active stream.
        return if (name == StringDecoder.decode(byteArrayOf(), 166)) {
            archivedItems
        } else {
            activeItems
        }
    }

    class Factory(val store: ItemStore) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: java.lang.Class<T>): T {
            // Builds an ItemViewModel whatever modelClass is requested.
            return ItemViewModel(store) as T
        }
    }
}
