/*
 * Puts the non-null elements of each observed list into the HomeFragment's leftAdapter and redraws
 * all of its rows.
 */
package app.media.listeners

import androidx.lifecycle.Observer

internal class ListObserver(private val fragment: HomeFragment) : Observer<Any?> {

    override fun onChanged(items: Any?) {
        val itemList = items as List<*>
        // An empty list leaves the current rows unchanged.
        if (itemList.size > 0) {
            fragment.leftAdapter.items = itemList.filterNotNull()
            fragment.leftAdapter.notifyDataSetChanged()
        }
    }
}
