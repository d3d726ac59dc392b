package app.common.core

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import java.util.concurrent.CopyOnWriteArraySet

/**
 * A Lottie animation drawn by hand (the ring wallpaper draws it onto its surface): the composition is set with
 * [setProvider] or [dispatch], [animator] runs it and tells its update and end listeners; [updateListener] moves
 * the drawable to the animator's progress.
 */
class ActionSwitchMap : Drawable() {

    private val drawable = LottieDrawable()

    val animator = Player()

    val updateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        drawable.progress = animation.animatedFraction
        invalidateSelf()
    }

    fun setProvider(composition: LottieComposition) {
        drawable.composition = composition
        animator.duration = composition.duration.toLong()
    }

    fun dispatch(composition: LottieComposition) = setProvider(composition)

    fun start() = animator.start()

    fun play() = animator.start()

    fun stop() = animator.cancel()

    val isRunning: Boolean
        get() = animator.isRunning

    override fun draw(canvas: Canvas) = drawable.draw(canvas)

    override fun onBoundsChange(bounds: Rect) {
        drawable.bounds = bounds
    }

    override fun setAlpha(alpha: Int) {
        drawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /** Runs from 0 to 1 and passes each frame and the start/end to the listeners in its two sets. */
    class Player {
        val updateListeners: MutableSet<ValueAnimator.AnimatorUpdateListener> = CopyOnWriteArraySet()
        val listeners: MutableSet<Animator.AnimatorListener> = CopyOnWriteArraySet()

        private val valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animation -> updateListeners.forEach { it.onAnimationUpdate(animation) } }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = listeners.forEach { it.onAnimationStart(animation) }
                override fun onAnimationEnd(animation: Animator) = listeners.forEach { it.onAnimationEnd(animation) }
                override fun onAnimationCancel(animation: Animator) = listeners.forEach { it.onAnimationCancel(animation) }
                override fun onAnimationRepeat(animation: Animator) = listeners.forEach { it.onAnimationRepeat(animation) }
            })
        }

        var repeatCount: Int
            get() = valueAnimator.repeatCount
            set(value) {
                valueAnimator.repeatCount = value
            }

        var duration: Long
            get() = valueAnimator.duration
            set(value) {
                valueAnimator.duration = value
            }

        val isRunning: Boolean
            get() = valueAnimator.isRunning

        fun start() = valueAnimator.start()

        fun cancel() = valueAnimator.cancel()
    }
}
