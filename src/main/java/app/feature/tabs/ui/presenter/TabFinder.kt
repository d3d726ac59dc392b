package app.feature.tabs.ui.presenter

import app.tabs.model.TabItem
import com.google.android.material.tabs.TabLayout

object TabFinder {

    /**
     * Finds the tab showing the item of [type]; [items] are in the order of the tabs.
     * @return the tab, or null when no item has that type
     */
    @JvmStatic
    fun findTab(tabLayout: TabLayout, items: List<TabItem>, type: Int): TabLayout.Tab? {
        val index = items.indexOfFirst { it.getType() == type }
        return if (index < 0) null else tabLayout.getTabAt(index)
    }
}
