package cache.fragment.result

import androidx.lifecycle.Observer
import app.ui.adapter3.AvatarInfoProvider

/**
 * Observer that hands each new list to the fragment's adapter.
 */
class ItemListObserver(private val fragment: TrafficFragment)
    : Observer<List<*>?> {

    override fun onChanged(ls: List<*>?) {
        val adapter = fragment.adapter

        adapter.setList(ls?.filterNotNull())
    }
}
