package app.binding.mapper2.views

import android.view.View

object ViewUtils {

    /** Redraws [view] and lays it out again after its container changed. */
    @JvmStatic
    fun updateView(view: View) {
        view.invalidate()
        view.requestLayout()
    }
}
