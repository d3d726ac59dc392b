package app.display.brightness

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * The notice shown on the brightness / text size screens after a value was written to the system settings;
 * its close button runs the dismiss callback.
 */
class ChangeNoticeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var dismissCallback: () -> Unit = {}

    val closeButton = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        setOnClickListener { dismissCallback() }
    }

    init {
        addView(closeButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setDismissCallback(callback: () -> Unit) {
        dismissCallback = callback
    }
}
