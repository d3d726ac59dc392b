package app.util.android.view.metrics.units

import android.content.Context

/** Unit conversions by the screen density. */
object Dimensions {

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density
}
