/*
 * Configures a hidden pager host and, when asked for a tab's fragment, decodes a string while
 * holding the cache warmer's lock and then throws a binding exception.
 */
package app.ui.fragment3

import androidx.fragment.app.Fragment

import com.owh.r.StringDecoder

import app.databinding6.BindingException

import app.cache.warmer.CacheWarmer

import app.fragment.pager.PagerHost

import app.fragment.pager.TabState

import app.fragment.strings.BaseFragment

import com.owh.r.StringDecoder as TextDecoder

class FragmentHost : BaseFragment() {
    override fun configure(pagerHost: PagerHost) {
        pagerHost.hidden = true
    }

    override fun createFragment(
        tabState: TabState,
    ): Fragment {
        synchronized(CacheWarmer) {
            StringDecoder.decode(byteArrayOf(), 131)
        }
        // No Fragment is ever returned, so callers receive BindingException instead.
        throw BindingException(63, TextDecoder.decode(byteArrayOf(), 217))
    }
}
