package app.module.data.source.notice.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.module.data.source.notice.item.NoticeItem

/**
 * A one-line notice that shows its [items] one after the other ([showCurrent] shows [currentIndex]'s text;
 * app.module.data.source.notice.task.MarqueeTask moves on to the next one through [scrollHandler]).
 */
class NoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    val items: MutableList<NoticeItem> = ArrayList()

    var scrollHandler: Handler? = Handler(Looper.getMainLooper())

    /** Hide the view when its items are cleared. */
    var hideOnClear = true

    var initialized = false
    var firstRound = false
    var startX = 0
    var viewWidth = 0
    var currentIndex = 0

    fun showCurrent() {
        val item = items.getOrNull(currentIndex)
        if (item == null) {
            text = ""
            if (hideOnClear) visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        text = item.text
    }
}
