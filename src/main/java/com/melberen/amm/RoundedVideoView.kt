package com.melberen.amm

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.VideoView
import app.store2.DensityUtils

class RoundedVideoView : VideoView {
    /** Constructor to use when creating a view from code.  */
    constructor(context: Context) : this(context, null, 0)

    /** Constructor that is called when inflating a view from XML.  */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Perform inflation from XML and apply a class-specific base style. This constructor of View
     * allows subclasses to use their own base style when they are inflating.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    public override fun onDraw(canvas: Canvas) {


        super.onDraw(canvas)
    }

    public override fun dispatchDraw(canvas: Canvas) {
        val mRadiusArray = floatArrayOf(
            DensityUtils.dpToPx(10f).toFloat(), DensityUtils.dpToPx(10f).toFloat(), DensityUtils.dpToPx(10f).toFloat(), DensityUtils.dpToPx(10f).toFloat(),
            DensityUtils.dpToPx(10f).toFloat(), DensityUtils.dpToPx(10f).toFloat(), DensityUtils.dpToPx(10f).toFloat(), DensityUtils.dpToPx(10f).toFloat()
        )
        val path = Path()
        val rect = RectF(
            0f, 0f, width.toFloat(),
            height.toFloat()
        )
        path.addRoundRect(rect, mRadiusArray, Path.Direction.CW)
        canvas.clipPath(path)

        super.dispatchDraw(canvas)

    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = (width / 0.56).toInt()
        setMeasuredDimension(width, height)
    }
}
