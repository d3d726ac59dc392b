/*
 * Feeds view-model list states to the fragment: a success state's data becomes the adapter's new
 * list, while empty and error states leave the shown list unchanged.
 */
package app.history.viewmodel

import androidx.lifecycle.Observer
import app.livedata.ItemState

class StateObserver(
    private val fragment: ItemListFragment,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        val result = value as ItemState<*>
        when (result) {
            is ItemState.Success -> {
                val items = result.data as List<Any>
                fragment.adapter.submitList(items)
            }
            is ItemState.EmptyOutcome -> {

            }
            is ItemState.ErrorState -> {

            }
        }
    }
}
