/*
 * When more items are requested, reports result code 2 and false to the ad listeners stored under
 * the current search keyword, then loads the next page.
 */
package app.pages.viewmodel

import androidx.appcompat.widget.refresh.OnLoadListener
import app.navigation.SettingsStore

class PageReloadListener(private val pageHolder: SearchFragment) : OnLoadListener {
    override fun onLoad() {
        // orEmpty turns a keyword with no listeners into an empty loop.
        for (listener in SettingsStore.AdConfigHolder.getInstance().listeners[pageHolder.getViewModel<PageListViewModel>().searchKeyword].orEmpty()) listener.onAdShowResult(2, false)
        pageHolder.getViewModel<PageListViewModel>().loadPagesAsync(false)
    }
}
