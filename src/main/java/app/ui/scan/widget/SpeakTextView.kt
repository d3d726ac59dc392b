package app.ui.scan.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The read-aloud page's scrolling (marquee) line; [pauseScroll] stops it, a click starts it again. */
class SpeakTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
        isSelected = true
    }

    fun pauseScroll() {
        isSelected = false
    }

    override fun performClick(): Boolean {
        isSelected = true
        return super.performClick()
    }
}
