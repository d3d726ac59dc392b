package app.tabs

import androidx.viewpager.widget.ViewPager
import app.tabs.model.TabItem
import com.google.android.material.tabs.TabLayout

/**
 * The screen a [TabsPresenter] fills: its tabs, its pager and the items to show.
 */
interface TabHost {
    val tabLayout: TabLayout
    val pager: ViewPager
    val items: List<TabItem>?

    /** Called once the tabs were rebuilt. */
    fun refresh()
}
