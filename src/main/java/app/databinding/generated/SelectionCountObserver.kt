/*
 * Applies each observed selection list to the browse screen. It copies the list into selectedItems
 * and counts the host's items that are selected and match the category. That count goes into the
 * tap text and syncs the loaded flag and button, then the adapter is refreshed.
 */
package app.databinding.generated

import android.gallery.viewer.R
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import app.ui.binding2.ListBinding
import app.recycle.model.RecycledItem
import app.context.AppContext

class SelectionCountObserver(val host: BrowseFragment)
    : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // A null or non-list value fails this cast.
        @Suppress("UNCHECKED_CAST")
        val selected = value as List<RecycledItem>

        // 1. Gelen veri ile lokal state'i eşitle
        host.selectedItems.clear()
        host.selectedItems.addAll(selected)

        // 2. Listede (items) gelen veriye uyanları say
        var activeCount = 0
        for (item in host.items) {
            if (selected.contains(item) &&
                item.mimeType == host.category &&
                item.mimeType == host.category) {
                activeCount++
            }
        }

        // 3. Sayaç metnini ve buton arka planını güncelle
        val buttonBinding = (host.mBinding as ListBinding)
        buttonBinding.tapText.text = String.format(
            host.getString(R.string.tap),
            activeCount
        )

        // Only transitions change the button: 3 of 3 counted with the flag off turns it on with
        // xhh, and any shortfall with it on turns it off with qsn. An empty items list leaves the
        // flag as is.
        if (activeCount == host.items.size && !host.loaded && host.items.isNotEmpty()) {
            buttonBinding.button.background = ResourcesCompat.getDrawable(
                AppContext.getAppResources(),
                R.drawable.xhh,
                null
            )
            host.loaded = true
        } else if (activeCount != host.items.size && host.loaded) {
            buttonBinding.button.background = ResourcesCompat.getDrawable(
                AppContext.getAppResources(),
                R.drawable.qsn,
                null
            )
            host.loaded = false
        }

        host.registry.notifyDataSetChanged()
    }
}
