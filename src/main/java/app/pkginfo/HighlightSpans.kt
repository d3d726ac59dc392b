/*
 * Builds a SpannableString that colours, and optionally bolds, given words inside a text.
 * highlight is the non-bold shortcut into highlightSpans, which wraps the text once and then adds
 * spans word by word.
 */
package app.pkginfo

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

object HighlightSpans {

    @JvmStatic
    fun highlight(
        text: String,
        words: Array<String?>,
        color: Int
    ): SpannableString {
        return highlightSpans(text, words, color, bold = false)
    }

    @JvmStatic
    fun highlightSpans(
        text: String,
        words: Array<String?>,
        color: Int,
        bold: Boolean
    ): SpannableString {
        val ss = SpannableString(text)

        // A transparent colour returns the text with no spans at all, even when bold is requested.
        if (color == Color.TRANSPARENT) {
            return ss
        }

        for (word in words) {
            if (word == null) {
                continue
            }
            // Only the first occurrence of each word is marked: for the text "hello world" and the
            // word "o", only indices 4 to 5 get a span.
            val i = text.indexOf(word)
            // Skips a word that is not found in the text.
            if (i < 0) {
                continue
            }
            ss.setSpan(
                ForegroundColorSpan(color),
                i,
                i + word.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (bold) {
                ss.setSpan(
                    StyleSpan(Typeface.BOLD),
                    i,
                    i + word.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return ss
    }
}
