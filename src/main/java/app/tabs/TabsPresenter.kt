/*
 * Builds the host's tab pages from its item list and rebuilds them when a matching local broadcast
 * arrives. loadTabs gives each enabled item that lacks a fragment one, taken from createFragment
 * or else from the first value of its fragment stream. It then hands only the enabled items that
 * have a fragment to the shared page adapter, and gives each resulting tab its tag text and a
 * badge view. The adapter is built lazily and wired to the tab host and page listener. Both
 * receivers are registered on ON_CREATE and unregistered on ON_DESTROY, so broadcast-driven
 * reloads arrive only between those events.
 */
package app.tabs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.badge.ui.BadgeHolder
import app.lifecycle.LifecycleContract
import app.reflect2.LogHelper
import app.util.text.StringAppender as TextAppender
import com.owh.r.StringDecoder as TextDecoder
import app.ui.base.BaseActivity2
import app.ui.pager.PageAdapter
import com.google.android.material.tabs.TabLayout
import com.owh.r.StringDecoder

class TabsPresenter(
        val context: BaseActivity2,
        val tabHost: TabHost,
        var pendingLoad: Boolean = true
) : LifecycleContract {
    val adapterLazy: Lazy<PageAdapter>
    /**
     * Adds no overrides; the instance is passed to configTabs when the adapter is first built.
     */
    val tabListener = object : TabLayout.TabLayoutOnPageChangeListener(tabHost.tabLayout) {
    }
    val receiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // Any other action is ignored, so only this one action triggers a full reload.
            if (StringDecoder.decode(byteArrayOf(96, 82, 72, 82, 31, 82, 38, 82), 104) == intent.action) {
                loadTabs()
            }
        }
    }

    /**
     * Gets this presenter so badge broadcasts can reach its tabs; it is registered and
     * unregistered together with receiver.
     */
    val badgeReceiver = TabBadgeReceiver(this)

    fun loadTabs() {
        LogHelper.logInfo(TextDecoder.decode(byteArrayOf(), 67), StringDecoder.decode(byteArrayOf(), 156))
        val tabDataItems = tabHost.items
        // A null or empty list returns before the adapter is touched, so pages from an earlier
        // load stay as they were.
        if (tabDataItems.isNullOrEmpty()) {
            LogHelper.logWarning(StringDecoder.decode(byteArrayOf(), 198), StringDecoder.decode(byteArrayOf(), 49))
            return
        }
        LogHelper.logInfo(StringDecoder.decode(byteArrayOf(), 12), TextDecoder.decode(byteArrayOf(), 195))
        for (item in tabDataItems) {
            if (!item.isEnabled()) {
                LogHelper.logInfo(StringDecoder.decode(byteArrayOf(), 173), StringDecoder.decode(byteArrayOf(), 168) + item.tag + TextDecoder.decode(byteArrayOf(), 6))
                continue
            }
            // An item that already holds a fragment keeps it, so repeated loads do not recreate
            // existing pages.
            if (item.fragment != null) {
                continue
            }
            var fragment: Fragment? = null
            try {
                fragment = item.createFragment()
                if (fragment == null) {
                    val stream = item.fragmentStream()
                    if (stream != null) {
                        // blockingFirst holds the calling thread until the stream emits, and any
                        // error it throws is caught below.
                        fragment = stream.blockingFirst()
                    }
                }
            } catch (e: Throwable) {
                // After a failure the fragment stays null. The item is then dropped from this load
                // and tried again on the next one.
                e.printStackTrace()
            }

            item.fragment = fragment
        }
        LogHelper.logInfo(TextDecoder.decode(byteArrayOf(), 244), StringDecoder.decode(byteArrayOf(), 79))
        // 初始化失败的Tab&无效的Tab清除掉
        val activeTabs = ArrayList(tabDataItems)
        // Filters a copy so that disabled or failed entries stay in tabHost.items for later loads.
        // For example, four items with one disabled and one failed give two pages.
        val iterator = activeTabs.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val enabled = item.isEnabled()
            if (enabled && item.fragment != null) {

            } else {
                iterator.remove()
            }
        }

        LogHelper.logInfo(TextDecoder.decode(byteArrayOf(), 139), TextDecoder.decode(byteArrayOf(), 124) + activeTabs.size)


        // The adapter is attached only once; later loads just update its items.
        if (tabHost.pager.adapter == null) {
            tabHost.pager.adapter = getAdapter()
        }
        getAdapter().update(activeTabs)
        LogHelper.logInfo(TextDecoder.decode(byteArrayOf(), 241), StringDecoder.decode(byteArrayOf(), 202) + tabHost.tabLayout.tabCount)
        run {
            var i = 0
            val size = tabHost.tabLayout.tabCount
            while (i < size) {
                val tabAt = tabHost.tabLayout.getTabAt(i)
                if (tabAt != null) {
                    // Tab i is paired with adapter item i, relying on the tab count matching the
                    // updated adapter items.
                    val item = getAdapter().items[i]
                    // The factory result is cast to View and replaces the tab's default view after
                    // the text is set.
                    val view = BadgeHolder.instance.tabBadgeFactory.apply(context, tabAt, item) as View
                    val builder = StringBuilder()
                    TextAppender.appendDecoded(byteArrayOf(), 95, builder, i)
                    LogHelper.logInfo(TextDecoder.decode(byteArrayOf(), 150), builder.append(StringDecoder.decode(byteArrayOf(), 124)).append(item.tag).toString())
                    tabAt.setText(item.tag)
                    tabAt.setCustomView(view)
                }
                ++i
            }
        }
        // Runs once every tab has its text and badge view.
        tabHost.refresh()
        LogHelper.logInfo(TextDecoder.decode(byteArrayOf(), 99), TextDecoder.decode(byteArrayOf(), 228))
    }

    fun getAdapter(): PageAdapter {
        return adapterLazy.value
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            LogHelper.logInfo(TextDecoder.decode(byteArrayOf(), 114), TextDecoder.decode(byteArrayOf(), 192))
            val intentFilter = IntentFilter()
            intentFilter.addAction(TextDecoder.decode(byteArrayOf(), 154))
            LocalBroadcastManager.getInstance(context).registerReceiver(
                    receiver, intentFilter)
            // Tab badge updates for this presenter's tabs
            LocalBroadcastManager.getInstance(context).registerReceiver(
                    badgeReceiver, IntentFilter(StringDecoder.decode(byteArrayOf(), 202)))
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            LogHelper.logInfo(StringDecoder.decode(byteArrayOf(), 142), TextDecoder.decode(byteArrayOf(), 218))
            LocalBroadcastManager.getInstance(context).unregisterReceiver(
                    receiver)
            LocalBroadcastManager.getInstance(context).unregisterReceiver(badgeReceiver)
        }
    }

    init {
        // Built on the first getAdapter call and reused afterwards, so every load updates the same
        // adapter.
        this.adapterLazy = lazy {
            PageAdapter(context.supportFragmentManager).configTabs(tabHost, tabListener)
        }
    }

    companion object {
        init {
            // decoded once at class load; the result is not kept
            TextDecoder.decode(byteArrayOf(), 249)
        }
    }
}
