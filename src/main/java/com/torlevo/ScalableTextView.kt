/*
 * A text view whose size follows a shared text scale. While attached, its auto-size helper
 * observes scale changes, and on detach that observer is removed from the shared scaled live data.
 * Base sizes are stored in sp and shown multiplied by the helper's current scale.
 */
package com.torlevo

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.ui.textscale.TextScaleViewModel
import app.autosize.TextSizeAutoScaler
import app.reflect2.LogHelper
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder

class ScalableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val autoSizeHelper = TextSizeAutoScaler(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogHelper.logInfo(StringCipher.decode(byteArrayOf(), 5), StringDecoder.decode(byteArrayOf(), 32))
        // Attach and detach both skip edit mode, so registering and removing the observer stay
        // paired.
        if (!isInEditMode) {
            autoSizeHelper.observeLifecycle()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogHelper.logInfo(StringCipher.decode(byteArrayOf(), 176), StringCipher.decode(byteArrayOf(), 154))
        if (!isInEditMode) { TextScaleViewModel.instance.getScaledLiveData().removeObserver(autoSizeHelper.observer) }
    }

    /**
     * The unit is always switched to sp here. For example, base 14 at scale 1.2 shows 16.8sp.
     */
    fun setBaseTextSize(base: Float) {
        val helper = autoSizeHelper
        helper.baseTextSize = base
        helper.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        // The shown size is the base size times the current scale.
        helper.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, base * helper.scale)
    }
}
