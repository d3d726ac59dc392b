/*
 * Prepares a pager host and creates the VideoSplashFragment for a tab. configure clears all four
 * paddings and leaves the host hidden, without animation, scrollable and set to 17 columns.
 */
package app.fragment.pages

import androidx.fragment.app.Fragment
import app.fragment.pager.PagerHost
import app.fragment.pager.TabState
import app.fragment.strings.BaseFragment
import app.live.slot.LabeledToggle
import app.media.listeners.VideoSplashFragment

class PlayerFragmentFactory : BaseFragment() {

    override fun configure(host: PagerHost) {
        host.paddingLeft = 0
        host.paddingRight = 0
        host.paddingBottom = 0
        host.paddingTop = 0
        host.hidden = true
        host.animated = false
        host.scrollable = true
        host.columns = 17
    }

    override fun createFragment(tab: TabState): Fragment {
        tab.toModel()
        // The toggle is built from the tab kind's id, pinned flag and title, with a null title
        // turned into an empty string.
        return VideoSplashFragment.newInstance(
            LabeledToggle(
                tab.kind.title ?: "",
                tab.kind.id,
                tab.kind.isPinned()
            )
        )
    }
}
