/*
 * Runnable that, if the fragment still has a context, shows a touch-dismissable, non-fullscreen
 * item built from that context and then attaches dismiss and click listeners to the item and the
 * image view.
 */
package app.ui.dialog4

import android.rfvacoy.attvwjuz.R
import android.widget.ImageView
import app.swipe.listener.ClickableItem
import app.animation.lifecycle.ImageClickListener

class ImageViewClickTask(
    val imageView: ImageView,
    val dashboardFragment: DashboardFragment
) : Runnable {
    override fun run() {
        // Nothing to show once the fragment is detached
        if (dashboardFragment.context == null) return
        val clickableItem = ClickableItem()
        clickableItem.layoutId = R.layout.j0v
        clickableItem.context = dashboardFragment.requireContext()
        clickableItem.extra = null
        clickableItem.dismissOnTouch = true
        clickableItem.fullScreen = false
        clickableItem.show()
        clickableItem.dismissListener = ImageDismissListener(imageView)
        // Each click on the image view is handled by a listener holding both the item and the
        // view.
        imageView.setOnClickListener(ImageClickListener(clickableItem, imageView))
        clickableItem.clickListener = ItemBinder(dashboardFragment)
    }
}
