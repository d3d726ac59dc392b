/*
 * Draws a vertical slider with three layers: a rounded background bar, a fill rising from the
 * bottom, and a circular thumb at the progress height. Move and up touch events turn the finger's
 * y position into a progress step, which is clamped, redrawn and passed to progressCallback.
 * maxProgress is recomputed from fullRange before each use: 255 steps when fullRange is true,
 * otherwise 6.
 */
package com.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.rfvacoy.attvwjuz.R
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.cache.listener.PercentListener
import app.toast.DensityUtil as ImageLoader
import com.owh.r.StringDecoder as ByteStringDecoder
import com.owh.r.StringDecoder

class VerticalProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    @JvmField
    val barWidth = ImageLoader.dpToPx(this.context, 13f)
    @JvmField
    val backgroundColor = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 122))
    @JvmField
    val progressColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 12))
    @JvmField
    val thumbColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 104))
    @JvmField
    val paint = Paint()
    @JvmField
    var progress = 0
    @JvmField
    var maxProgress = 0
    @JvmField
    var fullRange = false

    @JvmField
    var progressCallback: PercentListener? = null

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            intArrayOf(R.attr.ubk, R.attr.s4n, R.attr.iwa)
        )
        // Only index 0 of the three requested attributes is read, and it sets fullRange,
        // defaulting to false.
        fullRange = a.getBoolean(0, false)
        a.recycle()
    }

    /**
     * Used by touch input: it stores and redraws, then notifies the listener, which setProgress
     * does not do.
     */
    private fun setProgress2(progress: Int) {
        updateProgress(progress)
        progressCallback?.onPercentChanged(progress)
    }

    fun updateProgress(progress: Int) {
        // Full range allows 0..255, otherwise the bar has 6 steps
        this.maxProgress = if (fullRange) 255 else 6
        // With fullRange false, 9 becomes 6 and -2 becomes 0.
        this.progress = when {
            progress >= this.maxProgress -> this.maxProgress
            progress <= 0 -> 0
            else -> progress
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (canvas != null) {
            val radius = width.toFloat() / 2

            // The bar spans the full height and is centred, with (width - barWidth) / 2 pixels on
            // each side.
            val backgroundRect =
                RectF(
                    ((width - barWidth) / 2).toFloat(), 0f,
                    (width - (width - barWidth) / 2).toFloat(), height.toFloat()
                )
            paint.color = backgroundColor
            canvas.drawRoundRect(backgroundRect, radius, radius, paint)

            this.maxProgress = if (fullRange) 255 else 6
            val xPadding: Int = (width - barWidth) / 2
            paint.color = progressColor
            val radius2 = width.toFloat() / 2
            // The fill height is the progress fraction of the view height, so 3 of 6 on a 300 px
            // view gives 150 and the fill starts at y 150.
            val heightValue: Float =
                (progress.toFloat() / maxProgress.toFloat()) * height.toFloat()
            val progressRect = RectF(
                (xPadding).toFloat(),
                (height - heightValue),
                (width - xPadding).toFloat(),
                height.toFloat()
            )
            // The fill is drawn only when it is taller than half the view width; shorter fills are
            // skipped, leaving just the thumb.
            if (height - heightValue < height - radius2) {
                canvas.drawRoundRect(
                    progressRect,
                    radius2,
                    radius2,
                    paint
                )
            }

            this.maxProgress = if (fullRange) 255 else 6
            val bulletRadius: Int = width / 2
            height
            val position = (progress.toFloat() / maxProgress.toFloat()) * height.toFloat()
            val cx: Int = width / 2
            val cy = height - position
            // Keep the thumb inside the bar
            val r: Float = when {
                cy <= bulletRadius -> bulletRadius.toFloat()
                cy > bulletRadius && cy <= (height - bulletRadius) -> cy
                else -> (height - bulletRadius).toFloat()
            }

            paint.color = thumbColor
            canvas.drawCircle(
                cx.toFloat(), r, bulletRadius.toFloat(), paint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        maxProgress = if (fullRange) 255 else 6
        when (event?.action) {
            // Action 2 is ACTION_MOVE and 1 is ACTION_UP; ACTION_DOWN changes nothing.
            2 -> {
                updateProgressFromY(event!!.y)
            }

            1 -> {
                updateProgressFromY(event!!.y)
            }
        }
        // Returns false only for a non-null event at or below the bottom edge (y >= height). Every
        // other event, including null, is consumed.
        return !(event != null && !(event.y < height))
    }

    fun updateProgressFromY(y: Float) {
        maxProgress = if (fullRange) 255 else 6
        // Clamping y to 0..height keeps the computed step within 0..maxProgress.
        val coercedY = if (y < 0f) {
            0f
        } else {
            val maxY = height.toFloat()
            if (y > maxY) maxY else y
        }

        // The top maps to maxProgress and the bottom to 0, and the result is truncated. For
        // example, height 300, y 120 and 6 steps give (180 / 300) * 6 = 3.6, which becomes 3.
        this.setProgress2(((height - coercedY) / height * maxProgress).toInt())
    }

    fun setOnProgressCallback(progressCallback: PercentListener) {
        this.progressCallback = progressCallback
    }

    /**
     * Sets progress from code without notifying progressCallback.
     */
    fun setProgress(progress: Int) {
        updateProgress(progress)
        invalidate()
    }
}
