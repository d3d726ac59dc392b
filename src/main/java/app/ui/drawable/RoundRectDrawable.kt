/*
 * Fills its bounds with one color. It draws rounded corners when the radius is above 1 and a plain
 * rectangle otherwise. onBoundsChange copies the bounds into rectF, which both draw and getOutline
 * read, so call order only requires bounds to be set first. The starting radius comes from
 * readDimension, or 5 when the context is null. Callers fill intrinsicSize and padding directly.
 */
package app.ui.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

import androidx.annotation.RequiresApi

import app.util.readDimension

class RoundRectDrawable(context: Context?, var color: Int) : Drawable() {
	private val pressedStateSet = intArrayOf(android.R.attr.state_pressed)
	private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
	var alphaScale = 1f
	private var cornerRadius = context?.readDimension(2)?.toFloat() ?: 5f

	init {
		paint.style = Paint.Style.FILL
	}

	override fun setAlpha(alpha: Int) {

	}

	override fun setColorFilter(colorFilter: ColorFilter?) {

	}

	override fun getOpacity(): Int {
		return PixelFormat.TRANSLUCENT
	}

	override fun draw(canvas: Canvas) {
		paint.color = color
		// Read back after assignment, so a color of 0 draws nothing.
		if (paint.color == 0) return
		// Any radius of 1 or less gives sharp corners. For example, 0.5 takes the drawRect branch.
		if (cornerRadius > 1f) {
			canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
		} else {
			canvas.drawRect(bounds, paint)
		}
	}

	val rectF = RectF()
	override fun onBoundsChange(bounds: Rect) {
		super.onBoundsChange(bounds)
		bounds?.let { rectF.set(it) }
	}

	override fun isStateful(): Boolean {
		return super.isStateful()
	}

	/**
	 * Returning false tells the framework that state changes, such as being pressed, never change
	 * this drawable's appearance.
	 */
	override fun onStateChange(state: IntArray): Boolean {
		return false
	}

	val padding = Rect()
	val intrinsicSize = Point()

	override fun getIntrinsicHeight(): Int {
		// A non-positive size falls back to 35. For example, intrinsicSize (0, 50) gives width 35
		// and height 50.
		return if (intrinsicSize.y <= 0) 35
		else intrinsicSize.y
	}

	override fun getIntrinsicWidth(): Int {
		return if (intrinsicSize.x <= 0) 35
		else intrinsicSize.x
	}

	@RequiresApi(21)
	override fun getOutline(outline: Outline) {
		if (cornerRadius > 1f) {
			// Uses the same radius test as draw, so the outline matches the drawn shape. The rectF
			// edges are truncated to ints.
			outline.setRoundRect(rectF.left.toInt(), rectF.top.toInt(), rectF.right.toInt(), rectF.bottom.toInt(), cornerRadius);
		} else {
			outline.setRect(bounds)
		}
		outline.alpha = 1f
	}

	override fun getPadding(padding: Rect): Boolean {
		// Padding is reported only when all four sides are nonzero. With left 0 and the other
		// sides 8, the superclass branch runs.
		return if (this.padding.left != 0 && this.padding.top != 0 && this.padding.right != 0 && this.padding.bottom != 0) {
			padding.set(this.padding)
			true
		} else super.getPadding(this.padding)
	}

	fun setCornerRadius(cornerRadius: Float) {
		// An unchanged radius skips invalidateSelf, which avoids a needless redraw.
		if (this.cornerRadius != cornerRadius) {
			this.cornerRadius = cornerRadius
			invalidateSelf()
		}
	}
}
