/*
 * Rows come from an AsyncListDiffer, which diffs each submitted list off the main thread with the
 * given item callback and sends the changes to this adapter through AdapterListUpdateCallback.
 * Reading items returns the differ's current list, and assigning items submits a new one.
 */
package app.callback

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import app.adapter.delegate.AdItem
import app.adapter.delegate.DefaultAdItem
import app.adapter.delegate.ItemAdapter

class DiffListAdapter : ItemAdapter {

    @JvmField
    var differ: AsyncListDiffer<Any>? = null
    @JvmField
    val listListener = ListChangeListener(this)

    /**
     * Needs the differ, which the constructor sets before it returns.
     */
    override fun getItemCount(): Int {
        return differ!!.currentList.size
    }

    // The super constructor may ask for items before the differ exists.
    override var items: List<Any>
        set(list) = submitList(list)
        get() {
            val list: MutableList<Any>? = if (differ == null){
                null
            }else{
                differ!!.currentList
            }
            return list ?: emptyList()
        }

    fun submitList(list: List<Any>?) {
        differ!!.submitList(list)
    }

    constructor(viewType: Int = 0, adItem: AdItem = DefaultAdItem(viewType), callback: DiffUtil.ItemCallback<Any> = ObjectItemCallback()) :
            super(emptyList(), viewType, adItem) {
        differ = AsyncListDiffer<Any>(
            AdapterListUpdateCallback(this),
            AsyncDifferConfig.Builder<Any>(callback).build()
        )
        // The listener is added before the first submit, so it is called for every list the differ
        // commits after this.
        differ!!.addListListener(listListener)
        submitList(items)
    }
}
