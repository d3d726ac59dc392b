/*
 * Forwards a click to the host activity's back action, and ignores it once the fragment is
 * detached.
 */
package app.ui.fragment2

import android.view.View

class NavigationClickListener(val fragment: PageFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
