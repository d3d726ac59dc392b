package app.permission.rx

import android.view.View

/** Runs [block] on a click of this view, at most once per 500 ms (see [ViewClicks]). */
fun <T : View> T.clickWithTrigger(block: (T) -> Unit) {
    val view = this
    ViewClicks.clicks(view) { block(view) }
}
