/*
 * Replaces the host's allItems with each emitted list, then calls updateActions so the host reacts
 * to the new contents.
 */
package app.databinding.generated

import androidx.lifecycle.Observer
import app.recycle.model.RecycledItem
import com.grid.GalleryActivity

class ListSyncObserver(
    val host: GalleryActivity,
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        val list = value as List<RecycledItem>

        host.allItems.clear()
        host.allItems.addAll(list)

        host.updateActions()
    }
}
