package app.ui.ext

import android.view.View

/** Takes the view out of the layout (GONE), after [delayMillis] when that is above 0. */
fun View.gone(delayMillis: Long = 0) {
    if (delayMillis > 0) {
        postDelayed({ visibility = View.GONE }, delayMillis)
    } else {
        visibility = View.GONE
    }
}
