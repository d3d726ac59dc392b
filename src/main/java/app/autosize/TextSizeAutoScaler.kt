package app.autosize

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.lifecycle.Observer
import app.ui.textscale.TextScaleViewModel

/**
 * Keeps [textView]'s text size at its base size times the app's text scale
 * ([TextScaleViewModel]) while it observes the scale.
 */
class TextSizeAutoScaler(
    @JvmField val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) {
    /** The size the scale applies to, in [textSizeUnit]; at first the view's own size in pixels. */
    @JvmField var baseTextSize: Float = textView.textSize
    @JvmField var textSizeUnit: Int = TypedValue.COMPLEX_UNIT_PX
    @JvmField var scale: Float = 1f

    @JvmField val observer = Observer<Float> { value ->
        scale = value ?: 1f
        textView.setTextSize(textSizeUnit, baseTextSize * scale)
    }

    /** Starts following the scale; the owner removes [observer] when it no longer shows. */
    fun observeLifecycle() {
        TextScaleViewModel.instance.getScaledLiveData().observeForever(observer)
    }
}
