/*
 * Calls refreshList on the owning SelectableListFragment for every ItemState emission, whatever it
 * holds.
 */
package app.feature.media.picker.ui.album.list

import androidx.lifecycle.Observer
import app.livedata.ItemState

class RefreshObserver(private val owner: SelectableListFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        owner.apply {
            // A null or non-ItemState value makes this cast throw.
            val state: ItemState<*> = it as ItemState<*>
            val initialIndex = SelectableListFragment.INITIAL_INDEX
            refreshList()
        }
    }
}
