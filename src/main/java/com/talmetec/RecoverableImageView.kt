package com.talmetec

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.logging.Logger
import com.owh.r.StringDecoder

/**
 * An ImageView that releases its drawable when detached from the window
 * and restores it when re-attached, unless its bitmap has been recycled.
 * Errors while drawing are logged and clear the image.
 */
class RecoverableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var savedDrawable: Drawable? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        
        val drawable = savedDrawable
        if (drawable != null) {
            var isValid = true
            
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                if (bitmap == null || bitmap.isRecycled) {
                    isValid = false
                }
            }
            
            if (isValid) {
                setImageDrawable(drawable)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        savedDrawable = getDrawable()
        setImageDrawable(null)
    }

    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
        } catch (e: Exception) {
            Logger.logFormatted(e, StringDecoder.decode(byteArrayOf(), 54))
            setImageDrawable(null)
        }
    }
}
