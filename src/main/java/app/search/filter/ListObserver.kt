/*
 * On each emission, rebuilds the list with one title string at its head and redraws every row.
 */
package app.search.filter

import androidx.lifecycle.Observer
import com.owh.r.StringDecoder
import java.util.LinkedList

class ListObserver constructor(val owner: ItemListFragment) : Observer<Any> {
    override fun onChanged(s: Any?) {

        val list = s as List<Any>
        val newList = LinkedList<Any>()
        newList.addAll(list);
        // Title row first; strings are rendered by TitleAdapter
        newList.addFirst(StringDecoder.decode(byteArrayOf(), 188));
        // setItems swaps the whole list, so a full notify is needed for rows to rebind.
        owner.adapter.setItems(newList)
        owner.adapter.notifyDataSetChanged()
    }
}
