package app.dialog3

import android.rfvacoy.attvwjuz.R
import app.binding.mapper2.AppGlobals

/**
 * Provides the icon-label pairs built from app resources.
 */
object IconLabelProvider {

    /**
     * Creates a mutable list of two IconLabel items with localized labels.
     */
    @JvmStatic
    fun createItems(): List<IconLabel> {
        val c=AppGlobals.ApplicationHolder.component.getApplication()
        return arrayOf(
            IconLabel(R.drawable.u6a, c.getString(R.string.ai5)),
            IconLabel(R.drawable.y4i, c.getString(R.string.u5p))
        ).toMutableList()
    }
}
