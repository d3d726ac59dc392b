/*
 * Returns a string as spannable text in which one foreground color covers the whole text.
 */
package app.date

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

class SpanBuilder {
    fun colorize(content: String, color: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(content)
        builder.setSpan(
            ForegroundColorSpan(color),
            0,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return builder
    }
}
