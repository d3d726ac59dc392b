/*
 * A frame layout that exposes three optional touch hooks. Two take no arguments and one receives
 * the MotionEvent, and they are called in that order from dispatchTouchEvent.
 */
package com.torlevo

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class TouchInterceptLayout(context: Context, attrs: AttributeSet?, defStyle: Int) : FrameLayout(context, attrs, defStyle) {

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    // Listeners are told about every touch before it reaches the children.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        customizeTouchListener?.invoke()
        customizeTouchListener1?.invoke()
        customizeTouchListener2?.invoke(ev)
        // The hooks can't consume the event, because the result always comes from the normal
        // dispatch.
        return super.dispatchTouchEvent(ev)
    }

    var customizeTouchListener: (() -> Unit)? = null
    var customizeTouchListener1: (() -> Unit)? = null
    var customizeTouchListener2: ((MotionEvent) -> Unit)? = null
}
