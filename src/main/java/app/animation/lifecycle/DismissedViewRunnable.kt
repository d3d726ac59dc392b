package app.animation.lifecycle

import android.widget.ImageView

/** Run a moment after the image's popup is dismissed: the image, disabled while the popup was up, takes taps again. */
class DismissedViewRunnable(private val view: ImageView) : Runnable {
    override fun run() {
        view.isEnabled = true
    }
}
