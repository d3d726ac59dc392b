/*
 * Passes a click on to the factory's listener, and does nothing when that listener is null.
 */
package app.ui.views

import android.view.View

class ClickDelegate(val factory: ImageViewFactory): View.OnClickListener {
    override fun onClick(v: View?) {
        val oldClickListener = factory.clickListener
        if (oldClickListener != null) {
            oldClickListener.onClick(v)
        }
    }

}
