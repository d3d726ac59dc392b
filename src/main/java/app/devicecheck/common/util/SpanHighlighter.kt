/*
 * Builds a SpannableString that colors keywords in a text, adding one ForegroundColorSpan per
 * keyword found.
 */
package app.devicecheck.common.util

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object SpanHighlighter {

    @JvmStatic
    fun highlightKeywords(
        text: String,
        keywords: Array<String?>,
        color: Int
    ): SpannableString {
        val colorText = SpannableString(text)
        // With a transparent color the text comes back without spans.
        if (color == Color.TRANSPARENT) {
            return colorText
        } else {
            for (keyword in keywords) {
                if (keyword == null) {
                    continue
                }
                // Only the first occurrence is colored: for text "abab" and keyword "ab", start is
                // 0 and end is 2, so the second "ab" stays plain.
                val start = text.indexOf(keyword)
                if (start < 0) {
                    // If not found, exit
                    break
                } else {
                    val end = start + keyword.length
                    colorText.setSpan(
                        ForegroundColorSpan(color),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return colorText
    }
}
