package app.animation

import android.animation.ValueAnimator

/**
 * Each frame of the ring's tap animation: draws the wallpaper and the ring, then the animation inside the banner
 * mask beside the ring.
 */
class BannerAnimationListener(private val host: RingWallpaperService.RingEngine) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val holder = host.surfaceHolder
        val canvas = holder.lockCanvas() ?: return
        val circle = host.circle
        canvas.drawBitmap(host.getWallpaperBitmap(), 0f, 0f, host.whitePaint)
        host.drawRing(canvas, circle.centerX, circle.centerY)
        canvas.save()
        canvas.translate(circle.centerX - host.scaleToScreen(291f), circle.centerY - circle.radius)
        canvas.clipPath(host.maskPath)
        host.sweepAnimator.draw(canvas)
        canvas.restore()
        holder.unlockCanvasAndPost(canvas)
    }
}
