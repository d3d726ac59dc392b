/*
 * Forwards a load event to the host list fragment, notifying its listeners before requesting a
 * page.
 */
package app.ad.fragment

import androidx.appcompat.widget.refresh.OnLoadListener
import app.navigation.SettingsStore

/**
 * 加载监听器
 */
class LoadListener(val host : ListFragment) : OnLoadListener {
    /**
     * 加载
     */
    override fun onLoad() {
        val item = host.itemId
        val config = SettingsStore.get()
        // With no listeners stored for this item, notification is skipped but the page request
        // still runs.
        config.listeners[item]?.forEach {
            it.onAdShowResult(1, false)
        }
        host.pageViewModel().requestPage(item, false, host.navParams)
    }
}
