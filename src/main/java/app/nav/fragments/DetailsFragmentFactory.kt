/*
 * Configures the pager host as hidden, non-scrollable and expanded, and supplies a
 * DashboardFragment for each tab.
 */
package app.nav.fragments

import androidx.fragment.app.Fragment
import app.fragment.pager.PagerHost
import app.fragment.pager.TabState
import app.fragment.strings.BaseFragment
import app.ui.dialog4.DashboardFragment

class DetailsFragmentFactory : BaseFragment() {
    override fun configure(host: PagerHost) {
        host.hidden = true
        host.scrollable = false
        host.expanded = true
    }

    override fun createFragment(tab: TabState): Fragment {
        // The tab is never read, so every tab gets the same fragment type.
        return DashboardFragment.newInstance()
    }
}
