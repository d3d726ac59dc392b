package app.main.ui.tabs

import app.core.support.LazyHolder
import app.home.menu.MenuConfig
import app.tabs.model.TabItem

/**
 * The tab items of the tabbed screen by type, and the navigation config that says which of them to show.
 */
object TabRegistry {

    val tabItems: Lazy<MutableMap<Int, TabItem>> = lazy { LinkedHashMap<Int, TabItem>() }

    /** Parsed once by [LazyHolder]; null when it can't be read. */
    val navigationConfig: Lazy<MenuConfig?>
        get() = LazyHolder.lazyConfig
}
