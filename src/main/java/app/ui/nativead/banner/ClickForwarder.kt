/*
 * Relays each click to the target's listener at click time and does nothing while that listener is
 * null.
 */
package app.ui.nativead.banner

import android.view.View

class ClickForwarder(@JvmField val target: NativeAdLayoutHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        target.clickListener?.onClick(view)
    }

}
