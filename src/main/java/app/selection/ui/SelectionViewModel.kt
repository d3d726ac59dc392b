/*
 * Holds parent rows and, on each recalculate, turns them into a display list and a total, which
 * the two LiveData fields publish; callers fill rows and then call recalculate.
 */
package app.selection.ui

import androidx.lifecycle.MutableLiveData
import app.cache.parcel.ItemState
import app.media.model2.MediaItem
import app.ui.base3.BaseViewModel
import com.owh.r.StringDecoder

class SelectionViewModel : BaseViewModel() {
    val itemsLiveData: MutableLiveData<List<Any>> = MutableLiveData()
    val totalSizeLiveData: MutableLiveData<Long> = MutableLiveData()

    val rows: List<ItemState> by lazy { mutableListOf() }
    fun recalculate() {
        val items = mutableListOf<Any>()
        var total = 0L

        rows.forEach { parent ->
            items.add(parent)
            // A parent without children is still listed but adds nothing to the total.
            val children = parent.items ?: return@forEach
            // Children are listed only under an enabled parent, yet they count toward the total
            // whatever the parent's state.
            if (parent.enabled) items.addAll(children)

            // Enabled children add their value and disabled ones add 0, so two enabled children of
            // 5 and 7 plus one disabled child give 12.
            total += children.sumOf { child ->
                if (!child.enabled) return@sumOf 0L
                child.source.timestamp
            }
        }

        // Setting LiveData.value must happen on the main thread.
        itemsLiveData.value = items
        totalSizeLiveData.value = total
    }

    fun sumSizes(list: List<MediaItem>): Long = list.sumOf { it.sizeBytes }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 3)
        }
    }
}
