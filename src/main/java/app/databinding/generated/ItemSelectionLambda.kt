/*
 * Sends only the item on the owner's current page to the store; pageIndex must be a valid index
 * into items.
 */
package app.databinding.generated

import app.tasks.ItemStore
import com.norrofen.main.GalleryViewerActivity

class ItemSelectionLambda(val owner: GalleryViewerActivity) : () -> Unit {

    override fun invoke() {
        val currentItem = owner.items[owner.pageIndex]
        ItemStore.instance.updateItems(listOf(currentItem))
    }
}
