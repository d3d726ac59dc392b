/*
 * Keeps a shared LiveData list of recycled items; each update copies the current list, edits the
 * copy and posts the copy, leaving the previous list untouched.
 */
package app.tasks

import androidx.lifecycle.MutableLiveData
import app.recycle.model.RecycledItem
import com.owh.r.StringDecoder

class ItemStore {
    val items = MutableLiveData<MutableList<RecycledItem>>()
    /**
     * With current [a, b] and actives [b, c], clear=false gives [a, b, c] and clear=true gives
     * [a]; matching uses equals.
     */
    fun updateItems(actives: List<RecycledItem>, clear: Boolean = false) {
        val newItems = ArrayList<RecycledItem>()
        items.value?.let { curr ->
            newItems.addAll(curr)
        }
        if (clear) {
            newItems.removeAll(actives)
        } else {
            actives.forEach { active ->
                if (!newItems.contains(active)) {
                    newItems.add(active)
                }
            }
        }
        items.postValue(newItems)
    }

    fun removeItem(item: RecycledItem) {
        val newItems = ArrayList<RecycledItem>()
        items.value?.let { curr ->
            newItems.addAll(curr)
        }
        if (newItems.contains(item)) {
            newItems.remove(item)
        }
        items.postValue(newItems)
    }

    companion object {
        private val skey = StringDecoder.decode(byteArrayOf(), 248)
        /**
         * Created on first access, without locking.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.NONE) {
            ItemStore()
        }
    }
}
