/*
 * Forwards each click on a view to its fragment's loadTabs, retrying the tab load.
 */
package app.tabs.fragment

import android.view.View

class ClickListener(val fragment: TabbedFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(TabbedFragment) {
            fragment.loadTabs()
        }
    }
}
