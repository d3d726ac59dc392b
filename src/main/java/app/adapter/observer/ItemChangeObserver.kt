package app.adapter.observer

import androidx.lifecycle.Observer

/**
 * 列表项变动回调
 */
class ItemChangeObserver(val owner: ListingFragment) : Observer<Any> {
    override fun onChanged(t: Any?) {
        // Null becomes -1 so the range check skips it; non-Int values throw.
        val position = t as Int? ?: -1
        // Only refresh positions that exist in the adapter
        if (position >= 0 && position < owner.registry.items.size) {
            owner.registry.notifyItemChanged(position)
        }
    }
}
