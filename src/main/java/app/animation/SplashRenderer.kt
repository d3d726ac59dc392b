/*
 * On each animation update, paints a whole splash frame onto the wallpaper surface. It draws the
 * background gradient at the real screen size, a colored ring centered horizontally at 29.5% of
 * the height, the pulse drawable placed relative to that ring, and two string resources below it.
 * Nothing is drawn if the surface canvas can't be locked.
 */
package app.animation

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.rfvacoy.attvwjuz.R
import androidx.core.graphics.drawable.toBitmap
import app.ui.base.ApplicationHolder

internal class SplashRenderer(
    private val host: RingWallpaperService.RingEngine
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val canvasLocked = host.getSurfaceHolder()
        val metrics = host.displayMetrics

        val centerRingWidth: Float = metrics.widthPixels * 0.5f
        val centerRingHeight: Float = metrics.heightPixels * 0.295f

        // lockCanvas returns null when the surface is unavailable; the whole frame is then skipped
        // and no unlock call is made.
        val canvas: Canvas? = canvasLocked.lockCanvas()
        if (canvas != null) {
            canvas.drawBitmap(
                host.backgroundGradient.toBitmap(
                    host.realMetrics.widthPixels,
                    host.realMetrics.heightPixels
                ),
                0.0f, 0.0f,
                host.whitePaint
            )

            val ringColor = ApplicationHolder.component.getApplication()
                .resources.getColor(R.color.r_r)
            host.fillPaint.color = ringColor

            canvas.save()
            canvas.drawCircle(
                centerRingWidth, centerRingHeight,
                host.scaleToScreen(376f), host.fillPaint
            )
            canvas.restore()

            val alertScaleYt: Float = host.scaleToScreen(375f)

            // Bounds are a 1080×1920 design frame scaled to the screen, so the drawable keeps its
            // layout proportions.
            host.pulseAnimator.setBounds(
                0, 0,
                host.scaleToScreen(1080f).toInt(),
                host.scaleToScreen(1920f).toInt()
            )

            // Centers the 1080-wide frame on the ring horizontally and puts its top scaled(1095)
            // minus scaled(375) above the ring center.
            canvas.translate(
                centerRingWidth - host.scaleToScreen(1080f) / 2,
                centerRingHeight + alertScaleYt - host.scaleToScreen(1095f)
            )
            canvas.save()
            host.pulseAnimator.draw(canvas)
            canvas.restore()

            // percentPaint is shared with the host, so the color and size set here replace
            // whatever it held before.
            host.percentPaint.color = Color.BLACK
            host.percentPaint.textSize = host.scaleToScreen(60f)

            canvas.save()
            val movePriority = host.context.getString(R.string.kd_)
            canvas.drawText(
                movePriority,
                centerRingWidth,
                host.displayMetrics.heightPixels * 0.64f,
                host.percentPaint
            )

            host.percentPaint.textSize = host.scaleToScreen(42f)
            val clearCacheInfo = host.context.getString(R.string.boc)
            canvas.drawText(
                clearCacheInfo,
                centerRingWidth,
                host.displayMetrics.heightPixels * 0.7f,
                host.percentPaint
            )
            canvas.restore()
            canvasLocked.unlockCanvasAndPost(canvas)
        }
    }
}
