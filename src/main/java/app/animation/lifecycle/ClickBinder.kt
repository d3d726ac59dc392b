/*
 * Handles an item click by giving the clicked view's child a new listener built from the item and
 * fragment.
 */
package app.animation.lifecycle

import android.rfvacoy.attvwjuz.R
import android.view.View
import app.swipe.listener.ClickableItem

class ClickBinder(@JvmField val fragment: SplashAnimationFragment) :
    ClickableItem.OnItemClickListener {

    override fun onItemClick(recId: View, data: ClickableItem) {
        // The !! throws if the clicked view has no such child.
        recId.findViewById<View>(R.id.ein)!!.setOnClickListener(ConfirmDialogClickListener(data, fragment))
    }
}
