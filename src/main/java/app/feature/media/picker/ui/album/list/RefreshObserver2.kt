/*
 * Observer that reloads SelectableListFragment's list whenever the watched value changes.
 */
package app.feature.media.picker.ui.album.list

import androidx.lifecycle.Observer
import app.livedata.ItemState

class RefreshObserver2(val target: SelectableListFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // This throws if the value is not an ItemState.
        t as ItemState<*>
        SelectableListFragment.INITIAL_INDEX
        target.refreshList()
    }
}
