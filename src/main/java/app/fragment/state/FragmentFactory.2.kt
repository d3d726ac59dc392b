/*
 * Turns the highest-priority stored entry into a tab's fragment. createFragment reloads the
 * repository, keeps entries whose type the current settings mark enabled or preferred, picks a key
 * by that status, checks it in the key registry and passes it with the tab config to
 * TabFragments.create; other paths log and return null.
 */
package app.fragment.state

import androidx.fragment.app.Fragment
import app.data.local.cache.store.EntryRepository
import app.data.local.cache.store.KeyRegistry
import app.data.local.cache.store.SettingsProvider
import app.fragment.core.factory.FragmentCreator
import app.fragment.core.log.FragmentLog
import app.fragment.pager.TabState
import app.fragment.host.TabFragments
import com.owh.r.StringDecoder as StringCodec
import com.owh.r.StringDecoder

/**
 * Builds the fragment for a tab from the highest-priority stored entry
 * whose type is enabled or preferred in the current settings.
 */
class FragmentFactory : FragmentCreator() {

    override fun createFragment(tab: TabState): Fragment? {
        val config = tab.config()
        val repository = EntryRepository.getInstance()
        // Reload runs on each call, before entries is read, so the filter works on whatever the
        // reload leaves.
        repository.reload()
        // maxByOrNull gives null when nothing passes, and the earliest entry among equal
        // priorities.
        val top = repository.entries.filter { entry ->
            val type = entry.info.type
            val settings = SettingsProvider.getInstance().currentSettings()
            // Null settings fail both checks, so every entry is dropped.
            settings?.isEnabled(type) == true || settings?.isPreferred(type) == true
        }.maxByOrNull { it.priority }

        // Stays empty unless a registered key was found for the top entry
        var key = ""
        if (top == null) {
            FragmentLog.logger().sink.log("", StringCodec.decode(byteArrayOf(), 10), null)
        } else {
            val candidate = when {
                // Preferred is tested first, so a type that is both preferred and enabled takes
                // this branch.
                SettingsProvider.getInstance().currentSettings()?.isPreferred(top.info.type) == true ->
                    StringCodec.decode(byteArrayOf(), 111)
                SettingsProvider.getInstance().currentSettings()?.isEnabled(top.info.type) == true ->
                    StringCodec.decode(byteArrayOf(), 212)
                else -> ""
            }
            if (KeyRegistry.getInstance().isRegistered(candidate)) {
                key = candidate
            } else {
                FragmentLog.logger().sink.log("", StringDecoder.decode(byteArrayOf(), 249), null)
            }
        }

        if (key.isEmpty()) {
            FragmentLog.logger().sink.log("", StringCodec.decode(byteArrayOf(), 85), null)
        } else if (!KeyRegistry.getInstance().isRegistered(key)) {
            FragmentLog.logger().sink.log("", StringDecoder.decode(byteArrayOf(), 64), null)
        } else {
            // The lambda returns the same tab passed to createFragment.
            return TabFragments.create(key, config) { tab }
        }
        return null
    }
}
