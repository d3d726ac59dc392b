/*
 * A callback that sets a fixed text size, in dip, on the character range it is given within the
 * target's text.
 */
package app.audio.util

import android.text.Spannable
import android.text.style.AbsoluteSizeSpan

class TextSizeAction(val target: TextHighlighter, val size: Int) : (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {
        // p2 is exclusive, and EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the
        // sized range.
        target.text.setSpan(AbsoluteSizeSpan(size, true), p1, p2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
