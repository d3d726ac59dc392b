/*
 * Overrides configure so a PagerHost is hidden, unanimated and unscrollable.
 */
package app.fragment.state

import app.fragment.pager.PagerHost
import app.fragment.strings.BaseFragment

class FragmentFactory : BaseFragment()
{

    /** Resets the state of the [PagerHost]. **/
    override fun configure(host: PagerHost)
    {
        // All three flags are overwritten, whatever they held before.
        with(host) {
            hidden = true
            animated = false
            scrollable = false
        }
    }
}
