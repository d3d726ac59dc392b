package app.ad.cpu.convert

import app.code.dispatch.NativeAdUtils
import app.navigation.model.ParcelableModel

/** Turns the items of a loaded page into the list's models: the configured item type first. */
object AdItemMapper {

    fun mapItems(items: List<ParcelableModel>): List<Any> = NativeAdUtils.promoteItemTypeToFront(items)
}
