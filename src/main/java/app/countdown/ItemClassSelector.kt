/*
 * Maps a selection to an adapter class by its type: type 0 picks GuideAdapter, any other type
 * picks ItemAdapter, and the index plays no part.
 */
package app.countdown

import app.selection.model.TypedSelection
import app.ui.adapter4.GuideAdapter
import app.ui.adapter4.ItemAdapter
import kotlin.reflect.KClass

object ItemClassSelector : (Int, TypedSelection) -> KClass<*> {

    override fun invoke(
        index: Int,
        data: TypedSelection
    ): KClass<*> {

        return when (data.type) {
            0 -> GuideAdapter::class
            else -> ItemAdapter::class
        }
    }
}
