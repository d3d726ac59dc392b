package app.fragment.strings

import androidx.fragment.app.Fragment
import app.fragment.pager.PagerHost
import app.fragment.pager.TabState

/**
 * A page factory of the tab pager: it sets up the [PagerHost] that shows its page
 * and builds the page's fragment for a tab. Registries map page keys to these.
 */
open class BaseFragment {

    /** Sets the host's flags and paddings for this page; leaves them as they are by default. */
    open fun configure(host: PagerHost) {
    }

    /** The fragment that shows [tab], or null when this factory has none for it. */
    open fun createFragment(tab: TabState): Fragment? = null

    /** Sets up [host] for this page, then builds the page's fragment for [tab]. */
    fun open(host: PagerHost, tab: TabState): Fragment? {
        configure(host)
        return createFragment(tab)
    }
}
