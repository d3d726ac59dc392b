/*
 * Sets up a pager tab as hidden, non-scrollable and expanded, and supplies a HostFragment whose
 * arguments carry one boolean flag.
 */
package app.nav.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.fragment.pager.PagerHost
import app.fragment.pager.TabState
import app.fragment.strings.BaseFragment
import app.ui.dialog4.HostFragment
import com.owh.r.StringDecoder

class LoaderFragment : BaseFragment() {
    override fun configure(host: PagerHost) {
        host.hidden = true
        host.scrollable = false
        host.expanded = true
    }

    override fun createFragment(tab: TabState): Fragment {
        // Each call builds a new fragment and bundle, so every tab gets its own instance.
        val fragment = HostFragment()
        val bundle = Bundle()
        // The key comes from StringDecoder at runtime, and the flag is stored as false.
        bundle.putBoolean(StringDecoder.decode(byteArrayOf(), 133), false)
        fragment.arguments = bundle
        return fragment
    }
}
