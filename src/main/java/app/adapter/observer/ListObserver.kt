/*
 * Casts each observed value to a list and hands it to the owner's registry adapter, attaching that
 * adapter to the recycler view on the first update.
 */
package app.adapter.observer

import androidx.lifecycle.Observer
import app.feature.main.databinding.ListBinding

class ListObserver(val owner: ListingFragment) : Observer<Any?> {
    override fun onChanged(items: Any?) {
        // A null or non-list value throws here rather than being skipped.
        val value = items as List<*>
        val myBinding = owner.binding as ListBinding
        // Attach the adapter on the first update only
        if (myBinding.recyclerView.adapter == null) {
            myBinding.recyclerView.adapter = owner.registry
        }
        owner.registry.setItems(value as List<Any>)
        // Rebinds every visible row, with no per-item change animations.
        owner.registry.notifyDataSetChanged()
    }
}
