/*
 * Once the watched view has been laid out, the fragment's lazily created animation is attached to
 * its layout, and the returned view is stored on the fragment. The handler unregisters itself
 * before anything else, so later layout passes never attach again.
 */
package app.animation.listeners

import android.view.View
import app.sdk.video.core.base.api.ImageLoader
import app.ui.animation.databinding.LayoutAnimationHolder

class LayoutChangeHandler(
    @JvmField val fragment: LottieFragment,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing first means the handler runs a single time, even when the fragment is hidden
        // and nothing is attached.
        view.removeOnLayoutChangeListener(this)

        // Only attach the animation while the fragment is shown
        if (!fragment.isVisible) {
            return
        }

        // Reading value creates the animation on first access.
        val animation = fragment.lazyAnimation.value
        val layout = (fragment.binding as LayoutAnimationHolder).layout
        val placeholder = (fragment.binding as LayoutAnimationHolder).lottieView
        // The dp values are converted to pixels for the activity's density; -10 dp and 150 dp go
        // in as the x and y offsets.
        val clipTop = ImageLoader.dpToPx(fragment.requireActivity(), -10)
        val clipBottom = ImageLoader.dpToPx(fragment.requireActivity(), 150)
        val finalScale = 130F

        fragment.animatedView =
            animation.attach(
                parent = layout,
                clickedSong = placeholder,
                offsetX = clipTop,
                offsetY = clipBottom,
                sizeDp = finalScale,
            )
    }
}
