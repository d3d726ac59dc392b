/*
 * Copies each observed list's non-null elements into the HomeFragment's rightAdapter, then
 * refreshes the whole adapter.
 */
package app.media.listeners

import androidx.lifecycle.Observer

internal class ItemsObserver(private val fragment: HomeFragment) : Observer<Any?> {

    override fun onChanged(items: Any?) {
        val itemList = items as List<*>
        // An empty update keeps the items already shown.
        if (!itemList.isEmpty()) {
            fragment.rightAdapter.items = itemList.filterNotNull()
            fragment.rightAdapter.notifyDataSetChanged()
        }
    }
}
