package app.session.events.handlers

import android.view.View

/** Attaches the overlay animation of [host] once the button it points at has been laid out. */
class CardLayoutListener(@JvmField val host: OverlayFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        host.attachOverlay()
    }
}
