package app.ui.click.listener

import android.view.View

/**
 * Moves the overlay animation of [fragment] onto its action button once the button has been laid out
 * (the overlay was attached before the button had its place), the way AnimationOverlay.attach places it.
 */
class ButtonLayoutListener(@JvmField val fragment: TextInfoFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        val overlayView = fragment.overlayView ?: return
        val parent = overlayView.parent as? View ?: return
        val parentLocation = IntArray(2)
        val viewLocation = IntArray(2)
        parent.getLocationInWindow(parentLocation)
        view.getLocationInWindow(viewLocation)
        overlayView.x = (viewLocation[0] - parentLocation[0] + view.width / 2).toFloat()
        overlayView.y = (viewLocation[1] - parentLocation[1] + (view.height - overlayView.layoutParams.height) / 2).toFloat()
    }
}
