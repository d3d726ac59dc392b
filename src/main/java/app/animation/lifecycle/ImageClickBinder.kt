/*
 * Builds a ClickableItem from the fragment's context, calls show() on it, then attaches an
 * ImageClickListener that holds this item and the image. Clicks go to a ClickBinder for the
 * fragment, and dismissal goes to a PopupDismissListener for the image.
 */
package app.animation.lifecycle

import android.widget.ImageView
import app.R
import app.swipe.listener.ClickableItem

class ImageClickBinder(
    private val imageView: ImageView,
    private val fragment: SplashAnimationFragment,
) : Runnable {
    override fun run() {
        // Nothing to bind once the fragment is detached
        if (fragment.context == null) return

        val item = ClickableItem().apply {
            // requireContext cannot throw here, because the null check above has already returned
            // for a detached fragment.
            context = fragment.requireContext()
            isClickable = true
            clickListener = ClickBinder(fragment)
            extra = null // изначально без extra
            dismissListener = PopupDismissListener(imageView)
            layoutRes = R.layout.image_popup
            isAnimated = false
            show()
        }

        imageView.setOnClickListener(ImageClickListener(item, imageView))
    }
}
