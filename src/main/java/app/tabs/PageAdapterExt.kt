package app.tabs

import androidx.viewpager.widget.ViewPager
import app.ui.pager.PageAdapter

/**
 * Lets the tabs of [host] follow its pager: [listener] is told of every page change.
 * @return this adapter
 */
fun PageAdapter.configTabs(host: TabHost, listener: ViewPager.OnPageChangeListener): PageAdapter {
    host.pager.addOnPageChangeListener(listener)
    return this
}
