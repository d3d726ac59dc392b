/*
 * Keeps the keyword picker's container clear of whatever covers the bottom of the window by
 * setting its bottom margin on every global layout pass.
 */
package app.home.list

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding3.KeywordPickerBinding

class KeyboardMarginLayoutListener(private val window: Window, private val layoutHolder: KeywordPickerFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        // Example: a root height of 2000 and a visible frame bottom of 1200 give an 800 px margin;
        // with nothing covering, both match and the margin is 0.
        val screenHeight = window.decorView.rootView.height
        // Part of the screen covered below the visible frame, e.g. by the soft keyboard
        val keyboardHeight = screenHeight - rect.bottom

        val binding = layoutHolder.binding as KeywordPickerBinding
        val oldParams = binding.container.layoutParams as ConstraintLayout.LayoutParams

        // Mutates the existing params object; assigning it back below makes the view request a new
        // layout.
        val newParams = oldParams.let {
            it.bottomMargin = keyboardHeight
            it
        }
        binding.container.layoutParams = newParams
    }
}
