package app.feature.tabs.ui.presenter

import androidx.viewpager.widget.ViewPager
import app.tabs.model.TabItem

/**
 * A tabbed screen: it gives its view pager and builds its tab items, which the presenter's host reads.
 */
interface TabHost : app.tabs.TabHost {
    val viewPager: ViewPager

    fun buildTabItems(): List<TabItem>?

    override val pager: ViewPager
        get() = viewPager

    override val items: List<TabItem>?
        get() = buildTabItems()

    // Nothing to do after the tabs were rebuilt unless the screen overrides it
    override fun refresh() {
    }
}
