/*
 * Holds scan screen state built on a MediaRepository. It exposes the repository's media LiveData
 * as items and keeps a running total size that starts at zero. Factory creates the view model with
 * a supplied repository. clearCache removes one preference key through PrefsStore.
 */
package app.media.feature.scan.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.owh.r.StringDecoder as TextDecoder
import app.ui.base3.BaseViewModel
import app.gallery.data.media.MediaRepository
import app.settings2.SettingsReader
import app.cache.data.PrefsStore

class ScanViewModel(
    val repository: MediaRepository
) : BaseViewModel() {

    private val items = repository.mediaItems
    private val totalSize = MutableLiveData<Long>()
    val database by lazy {
        SettingsReader.INSTANCE
    }

    fun getItems() = this.items

    fun getTotalSize() = this.totalSize

    class Factory(private val rep: MediaRepository): ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ScanViewModel(rep) as T
        }
    }

    fun clearCache(): Boolean =
        database.let {
            // The method returns whatever PrefsStore.delete reports for the key.
            PrefsStore.instance.delete(
                TextDecoder.decode(
                    byteArrayOf(),
                    52
                )
            )
        }

    init {
        // Setting zero here keeps the non-null assertion in addTotalSize from failing on the first
        // call.
        totalSize.value = 0
    }

    /**
     * This uses setValue, so it must run on the main thread. For example, 0 plus 1024 plus 2048
     * leaves 3072.
     */
    fun addTotalSize(size: Long) {
        val calc = totalSize.value!!.plus(size)
        totalSize.value = calc
    }


}
