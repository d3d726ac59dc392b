/*
 * Resolves a theme attribute to a resource id, not a color value. It falls back to a fixed color
 * resource when the attribute yields id 0, as it does for a literal value.
 */
package app.store2

import android.content.Context
import android.rfvacoy.attvwjuz.R
import android.util.TypedValue

object ThemeUtils {

    @JvmStatic
    fun getThemeColor(context: Context): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.yut, typedValue, true)

        val colorAttr = typedValue.resourceId
        return if (colorAttr == 0) {
            R.color.r_r
        } else colorAttr
    }
}
