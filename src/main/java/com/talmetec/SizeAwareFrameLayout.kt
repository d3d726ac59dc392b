/*
 * A FrameLayout that passes itself and its new width and height to the optional onSizeChanged
 * callback whenever it is resized.
 */
package com.talmetec

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SizeAwareFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var onSizeChanged: ((SizeAwareFrameLayout, Int, Int) -> Unit)? = null

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // A change to height 0 is not reported.
        if (height > 0) {
            onSizeChanged?.invoke(this, width, height)
        }
    }
}
