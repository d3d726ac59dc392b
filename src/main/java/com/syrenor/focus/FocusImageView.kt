/*
 * An image view that starts hidden and reads three drawable resource ids from its XML attributes.
 * Construction fails with a RuntimeException unless all three are present. It also loads an
 * animation and creates a Handler on the constructing thread.
 */
package com.syrenor.focus

import android.content.Context
import android.content.res.TypedArray
import android.os.Handler
import android.rfvacoy.attvwjuz.R
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import app.core.text.codec.impl.TextDecoder

class FocusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    /**
     * Used as the default in getResourceId, so it marks an attribute that was not set.
     */
    private val invalidId = -1
    var focusImg = invalidId
    var focusSucceedImg = invalidId
    private var baseImg = invalidId
    private val focusAnimStart: Animation = AnimationUtils.loadAnimation(this.context, R.anim.e5f)
    private val mHandler = Handler()

    init {
        visibility = View.GONE
        val array: TypedArray = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.wtq, R.attr.ior, R.attr.kvy))
        // Indices follow the array order: 0 is wtq for baseImg, 1 is ior for focusImg, 2 is kvy
        // for focusSucceedImg.
        focusImg = array.getResourceId(1, invalidId)
        focusSucceedImg = array.getResourceId(2, invalidId)
        baseImg = array.getResourceId(0, invalidId)
        // Recycled before the check so the array is released even when the constructor throws.
        array.recycle()
        if (focusImg == invalidId || focusSucceedImg == invalidId || baseImg == invalidId) {
            throw RuntimeException(TextDecoder.decode(byteArrayOf(), 169))
        }
    }
}
