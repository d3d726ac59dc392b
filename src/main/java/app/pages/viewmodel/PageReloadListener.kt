package app.pages.viewmodel

import androidx.appcompat.widget.refresh.OnLoadListener
import app.navigation.SettingsStore

class PageReloadListener(private val pageHolder: SearchFragment) : OnLoadListener {
    override fun onLoad() {
        for (listener in SettingsStore.getSettings().listeners[pageHolder.getViewModel().searchKeyword].orEmpty()) listener.notifyEvent(2, false)
        pageHolder.getViewModel().loadPagesAsync(false)
    }
}
