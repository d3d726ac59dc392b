/*
 * Reacts to each observed value by treating it as an ItemState. For valid states, it passes the
 * address, cast to GeoAddress, to the fragment's loadItemDetails. Invalid states are ignored.
 */
package app.sheet.callback

import androidx.lifecycle.Observer
import app.livedata.ItemState
import app.geo.model.address.GeoAddress

class SheetStateObserver<T>(val fragment: BaseListFragment) : Observer<T> {
    override fun onChanged(value: T) {
        
        val itemState = value as ItemState<*>
        if (itemState.isValid) {
            val address = itemState.address as GeoAddress?
            fragment.loadItemDetails(address!!)
        }
        
        
    }
}
