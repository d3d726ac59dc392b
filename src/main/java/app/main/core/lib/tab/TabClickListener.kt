package app.main.core.lib.tab

import app.tabs.model.TabItem

interface TabClickListener {
    fun onItemClicked(position: Int, item: TabItem?)
}
