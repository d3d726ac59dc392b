/*
 * When invoked with a range, colors the target's text over [from, to); text inserted at either
 * edge stays uncolored.
 */
package app.audio.util

import android.text.Spanned
import android.text.style.ForegroundColorSpan

class ColorSpan(
    val target: TextHighlighter, val color: Int
) : Function2<Int, Int, Unit> {
    override fun invoke(from: Int, to: Int) = target.text.setSpan(
        ForegroundColorSpan(color), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}
