/*
 * A View whose height is the top system-window inset and whose width comes from the parent's spec.
 * onApplyWindowInsets records all four insets once, logs them and requests layout when the top
 * differs from the current measured height. onMeasure then applies that top as the height, so the
 * view measures zero tall until insets arrive.
 */
package com.tordevio.applog

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.logging.Logger
import com.owh.r.StringDecoder as ByteDecoder
import com.owh.r.StringDecoder

class InsetsAwareView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {

    // A top of 0 means nothing is recorded yet, so insets whose top is 0 are read again on each
    // call.
    private val windowInsets = Rect()


    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // 只记录第一次获取到的insets
        if (windowInsets.top > 0) {
            return insets
        }
        // 获取System Window Insets
        windowInsets.left = insets.systemWindowInsetLeft
        windowInsets.top = insets.systemWindowInsetTop
        windowInsets.right = insets.systemWindowInsetRight
        windowInsets.bottom = insets.systemWindowInsetBottom
        Logger.logDebug(ByteDecoder.decode(byteArrayOf(), 243) + windowInsets + StringDecoder.decode(byteArrayOf(), 183) + hashCode() + ByteDecoder.decode(byteArrayOf(), 48) + insets.isConsumed )
        // For example, a recorded top of 72 against a measured height of 0 requests layout, and
        // the next measure pass sets the height to 72.
        if (windowInsets.top != measuredHeight) {
            // 如果高度不等则触发重新布局
            requestLayout()
        }
        return insets
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 以inset windowInsets的高度值来重设测量尺寸
        View.MeasureSpec.getMode(widthMeasureSpec)
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        View.MeasureSpec.getMode(widthMeasureSpec)
        View.MeasureSpec.getSize(widthMeasureSpec)
        // The height ignores the heightMeasureSpec mode and size.
        setMeasuredDimension(width, windowInsets.top)
    }

    companion object{
        private val TAG = StringDecoder.decode(byteArrayOf(), 125)
    }

}
