/*
 * Pairs a parcelable item with a page index and a slot count.
 */
package app.live.slot

import app.navigation.model.ParcelableModel

data class PageSlot(
    var pageIndex: Int,
    var item: ParcelableModel,
    var slotCount: Int,
)
