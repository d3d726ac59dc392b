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
        config.listeners[item]?.forEach {
            it.update(count = 1, reset = false)
        }
        host.viewModel2.load(target = item, create = false, request = host.item)
    }
}
