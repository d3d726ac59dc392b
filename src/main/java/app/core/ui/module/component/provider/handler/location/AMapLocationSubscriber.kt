package app.core.ui.module.component.provider.handler.location

import androidx.fragment.app.Fragment
import app.fragment.strings.BaseFragment
import app.fragment.pager.TabState
import app.sheet.callback.BaseListFragment

/**
 * The page factory that ProviderRegistry lists for the located place: it builds the weather sheet page, which
 * looks the place up and shows it.
 */
class AMapLocationSubscriber : BaseFragment() {
    override fun createFragment(tab: TabState): Fragment = BaseListFragment()
}
