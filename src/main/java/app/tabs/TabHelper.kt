/*
 * Looks up tabs by type: one helper maps a type to the matching TabLayout tab through its position
 * in a TabItem list, and the other picks a type's SDK info from the remote config's four tab
 * slots.
 */
package app.tabs

import app.config8.RemoteConfig
import app.ad.config.TabConfig
import app.reflect2.LogHelper
import app.tabs.model.TabItem
import com.google.android.material.tabs.TabLayout
import com.owh.r.StringDecoder

object TabHelper {

    init {
        StringDecoder.decode(byteArrayOf(), 92)
    }

    fun getTabByType(view: TabLayout, tabs: List<TabItem>, type: Int) : TabLayout.Tab? {
        var index = -1
        run {
            // Only the first match counts, because return@run leaves the loop at once; that list
            // index is then used as the TabLayout position.
            tabs.forEachIndexed {idx,it->
                if (it.getType() == type) {
                    index = idx
                    return@run
                }
            }
        }
        // With no match, the type is logged and null returned instead of a tab.
        if (index < 0) {
            LogHelper.logInfo(StringDecoder.decode(byteArrayOf(), 7), StringDecoder.decode(byteArrayOf(), 170) + type)
            return null
        }

        return view.getTabAt(index)
    }

    fun findItemByType(type: String) : TabConfig.SdkInfo? {
        val tab1 = RemoteConfig.getConfig()?.appConfig?.tab1Item
        val tab2 = RemoteConfig.getConfig()?.appConfig?.tab2Item
        val tab3 = RemoteConfig.getConfig()?.appConfig?.tab3Item
        val tab4 = RemoteConfig.getConfig()?.appConfig?.tab4Item
        // A missing config or slot adds a null entry that never matches, and an earlier slot wins
        // over later duplicates.
        val list = arrayListOf<TabConfig.SdkInfo?>(
            tab1,
            tab2,
            tab3,
            tab4
        )
        return list.firstOrNull { it?.type ==type }
    }
}
