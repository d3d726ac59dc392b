/*
 * Builds an unattached BadgeView from untyped arguments, which must be a Context and a TabItem or
 * the casts throw; the item's position and tag seed the fields the view applies on attach.
 */
package app.badge.ui

import android.content.Context
import app.media.core.model2.AMapLocationSubscriber
import app.tabs.model.TabItem

object BadgeViewCreator : AMapLocationSubscriber {
    override fun apply(contextArg: Any, extra: Any, itemArg: Any): Any {
        val context = contextArg as Context
        val tabItem = itemArg as TabItem
        return BadgeView(context, null, 0).apply {
            mResId = tabItem.getPosition()
            mName = tabItem.tag
        }
    }
}
