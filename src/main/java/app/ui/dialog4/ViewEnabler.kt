package app.ui.dialog4

import android.view.View

/** Enables [view] again; posted once the image popup opened from it has been dismissed. */
class ViewEnabler(private val view: View) : Runnable {
    override fun run() {
        view.isEnabled = true
    }
}
