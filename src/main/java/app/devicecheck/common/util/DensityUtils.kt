package app.devicecheck.common.util

import app.ui.base.ApplicationHolder

object DensityUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Int {
        val app = ApplicationHolder.component.application
        val metrics = app.resources.displayMetrics

        return (dp * (metrics.density) + 0.5F).toInt()
    }

    /** [dpToPx] under the name the home panel uses. */
    @JvmStatic
    fun dp2px(dp: Float): Int = dpToPx(dp)
}
