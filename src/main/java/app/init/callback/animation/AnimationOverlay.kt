/*
 * Registers itself with the owner's lifecycle at construction. attach then builds a Lottie view
 * that plays the raw animation, places it beside a clicked view inside a parent, and adds it
 * there. detach removes a given view from its parent. On ON_DESTROY, the animation of the most
 * recently attached view is cancelled.
 */
package app.init.callback.animation

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RawRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import lib.support.android.arch.lifecycle.ext.LifecycleExt as ImageLoader
import app.lifecycle.observer.LifecycleObserver2
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * a shortcut helper to use animation in code
 * create [AnimationOverlay] instance, call [attach], destroy the instance if no need
 */
class AnimationOverlay(
    @RawRes protected var animationRes: Int,
    protected var repeat: Boolean = true,
    private val manager: LifecycleOwner
) : LifecycleObserver2 {

    /**
     * Each attach replaces this, so only the latest attached view is cancelled on destroy.
     */
    private var animationView: LottieAnimationView? = null

    init {
        ImageLoader.addObserver(manager.lifecycle, this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        // Cancelling does not remove the view from its parent; detach does that.
        animationView?.cancelAnimation()
    }

    /**
     * song cao len 60dp
     */
    fun attach(
        parent: ViewGroup,
        clickedSong: View,
        offsetX: Int = 0,
        offsetY: Int = 0,
        sizeDp: Float = 60F
    ): View {
        // Both positions are in window coordinates, so their difference is the clicked view's
        // offset inside parent: parent at (0,100) and view at (40,300) give (40,200).
        val locationParent = IntArray(2)
        val locationView = IntArray(2)

        parent.getLocationInWindow(locationParent)
        clickedSong.getLocationInWindow(locationView)

        val context = parent.context
        val view = LottieAnimationView(context)
        view.setAnimation(animationRes)
        if (repeat) view.repeatCount = LottieDrawable.INFINITE
        view.playAnimation()
        this.animationView = view
        // Converts dp to pixels with rounding using system density: 60dp at density 2.75 gives
        // 165px.
        val sizeOfAnimation =
            (sizeDp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        // The left edge sits at the clicked view's horizontal middle: offset 40 with width 100
        // gives x 90.
        animationView!!.x =
            (locationView[0] - locationParent[0] + clickedSong.width / 2 + offsetX).toFloat()
        // Centres vertically with integer division: height 200 with size 165 gives 17, so y is 217
        // plus offsetY.
        val offset = (clickedSong.height - sizeOfAnimation) / 2
        animationView!!.y = (locationView[1] - locationParent[1] + offset + offsetY).toFloat()

        val animationParam = ViewGroup.LayoutParams(sizeOfAnimation, sizeOfAnimation)
        parent.addView(animationView, animationParam)
        return animationView!!
    }

    /**
     * Returns silently for a null or parentless view, and leaves animationView and its animation
     * untouched.
     */
    fun detach(v: View?) {
        val parent = v?.parent ?: return
        if (parent is ViewGroup) parent.removeView(v)
    }

}
