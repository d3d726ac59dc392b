/*
 * Finds the first occurrence of each non-empty pattern in text and hands its start and
 * end-exclusive range to the caller's span action.
 */
package app.audio.util

import android.text.SpannableString

class TextHighlighter {
    var text: SpannableString = SpannableString("")

    fun highlightSpans(spanAction: (start: Int, end: Int) -> Unit, vararg patterns: String) {
        for (pattern in patterns) {
            if (pattern.isEmpty()) continue
            val start = text.indexOf(pattern)
            if (start < 0) continue
            spanAction(start, start + pattern.length)
        }
    }
}
