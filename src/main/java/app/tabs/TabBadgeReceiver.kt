/*
 * Updates a tab's badge when a broadcast with one specific action arrives. The intent's extras
 * carry a tab type, a flag and a count, which are logged first. The tab is then found through
 * TabHelper, using the presenter's tab layout and adapter items. A positive count sets a numeric
 * badge; otherwise the flag is applied.
 */
package app.tabs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import app.reflect2.LogHelper
import app.badge.ui.Badge
import com.owh.r.StringDecoder
import app.util.text.StringAppender as BuilderStrings
import com.owh.r.StringDecoder as TextDecoder
/**
 * The controller is read on every matching broadcast, so its tab host and adapter must be set up
 * before any intent arrives.
 */
class TabBadgeReceiver(val controller: TabsPresenter) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent is ignored without logging.
        if (intent == null) {
            return
        }

        val action = intent.action
        LogHelper.logInfo(StringDecoder.decode(byteArrayOf(), 175), TextDecoder.decode(
            byteArrayOf(),
            14
        ) + action)

        // Every other action is logged and then ignored.
        if (action == StringDecoder.decode(byteArrayOf(), 202)) {
            // --- Handle Tab Badge Update ---
            val tabType: Int
            val hasUpdatesBoolean: Boolean
            val tabBadgeCount: Int

            // If this extra is absent, -1 is passed to the tab lookup unchanged.
            tabType = intent.getIntExtra(TextDecoder.decode(byteArrayOf(), 156), -1)

            hasUpdatesBoolean = intent.getBooleanExtra(TextDecoder.decode(
                byteArrayOf(),
                133
            ), false)
            tabBadgeCount = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), 85), -1) // values <= 0 select boolean mode
            val builder = StringBuilder()
            BuilderStrings.appendDecoded(byteArrayOf(), 211, builder, hasUpdatesBoolean)
            LogHelper.logInfo(StringDecoder.decode(
                byteArrayOf(),
                179
            ), builder.append(StringDecoder.decode(
                byteArrayOf(),
                189
            )).append(tabBadgeCount).toString())

            // For example, a count of 3 sets the badge to 3, while a missing count (-1) or 0 falls
            // through to the flag branch.
            if (tabBadgeCount > 0) { // Numeric mode

                val tab = TabHelper.getTabByType(controller.tabHost.tabLayout, controller.getAdapter().items, tabType)

                if (tab == null) {
                    LogHelper.logInfo(TextDecoder.decode(
                        byteArrayOf(),
                        17
                    ), TextDecoder.decode(byteArrayOf(), 65) + tabType)
                } else {
                    val tabView: View? = tab.customView
                    // The type check skips tabs without a Badge view and lets setBadge be called
                    // without a cast.
                    if (tabView is Badge) {
                        tabView.setBadge(tabBadgeCount)
                    }
                }
            } else { // Boolean mode
                // Find the correct tab based on its type

                val tab = TabHelper.getTabByType(controller.tabHost.tabLayout, controller.getAdapter().items, tabType)
                // If no tab matches the type, the type is logged and no badge changes.
                if (tab == null) {
                    LogHelper.logInfo(
                        TextDecoder.decode(
                            byteArrayOf(),
                            180
                        ), StringDecoder.decode(
                            byteArrayOf(),
                            250
                        ) + tabType
                    )
                } else {
                    val tabView: View? = tab.customView
                    if (tabView is Badge) {
                        // With a count of 0 and the flag set to false, the badge receives false.
                        tabView.setBadge(hasUpdatesBoolean)
                    }
                }
            }
        }
    }
}
