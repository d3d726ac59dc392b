/*
 * Paints its whole bounds in one solid color and reports a square intrinsic size equal to width.
 * It draws nothing while color is 0. The Paint and Rect are created on first use and reused on
 * every later draw.
 */
package app.ui.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

class ColorRectDrawable(val width: Int) : Drawable() {
	/**
	 * Height is always equal to width, so the intrinsic size is square.
	 */
	val height: Int = width

	var color: Int = 0

	private val lazyPaint by lazy { Paint() }

	private val lazyRect by lazy { Rect() }
	fun getRect(): Rect = lazyRect

	override fun setAlpha(alpha: Int) {
	}

	override fun setColorFilter(colorFilter: ColorFilter?) {

	}

	override fun draw(canvas: Canvas) {
		// A color of 0 is fully transparent, so drawing is skipped entirely.
		if (color == 0) return
		lazyPaint.color = color
		val i = 0
		getRect().set(bounds)
		getRect().left += i
		getRect().top += i
		getRect().right += i
		getRect().bottom += i
		canvas.drawRect(getRect(), lazyPaint)
	}

	override fun getIntrinsicWidth(): Int {
		return width
	}

	override fun getIntrinsicHeight(): Int {
		return height
	}

	override fun getOpacity(): Int {
		return PixelFormat.TRANSPARENT
	}

}
