package app.main.ui.screen.home.behavior

import android.view.View
import app.weather.speech.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Hands a [BottomSheetBehavior]'s changes on to a [BottomSheetCallback]: each new state with the one before it, and
 * each drag as the distance in pixels that the sheet has risen above its collapsed place.
 */
class SheetBehaviorCallback(
    private val behavior: BottomSheetBehavior<*>,
    private val callback: BottomSheetCallback
) : BottomSheetBehavior.BottomSheetCallback() {

    private var lastState = behavior.state

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        val change = SheetStateChange(lastState, newState)
        lastState = newState
        callback.onStateChanged(change)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        val range = ((bottomSheet.parent as? View)?.height ?: bottomSheet.height) - behavior.peekHeight
        callback.onSlide(behavior.state, (slideOffset.coerceAtLeast(0f) * range).toInt())
    }
}
