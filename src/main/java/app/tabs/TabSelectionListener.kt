package app.tabs

import app.main.core.lib.tab.TabClickListener
import com.google.android.material.tabs.TabLayout

/**
 * Tells the presenter's host, when it listens for tab clicks, which tab was selected and the item it shows.
 */
class TabSelectionListener(private val presenter: TabsPresenter) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val listener = presenter.tabHost as? TabClickListener ?: return
        val position = tab.position
        listener.onItemClicked(position, presenter.getAdapter().items.getOrNull(position))
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
