/*
 * Supplies the rows of a home-screen widget list. The system asks the service for a factory, and
 * the factory copies the state code and item list from StatsWidgetProvider's shared state when it
 * is created and on each data refresh. It then builds one RemoteViews row per position. A row
 * whose item has a label shows its rank and label, plus a click fill-in intent carrying that
 * label. Any other row shows a placeholder message chosen by the state code. Until onCreate has
 * run, items is null and every row falls back to the placeholder.
 */
package com.melberen.amm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.listapp.resources.R
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.ads.shared.core.model.log.LogLevel
import app.navigation.model.ParcelableModel
import app.ads.shared.core.logging.AppLogger as AppLog2
import app.base.feature.widget.ui.list.item.ItemRemoteViews
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import com.widget.stats.StatsWidgetProvider

/**
 * 小组件列表服务
 */
class WidgetRemoteViewsService : RemoteViewsService() {
    /**
     * A new factory is built on each call, and it holds no data until the host calls onCreate on
     * it.
     */
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return WidgetListFactory(this)
    }

    /**
     * 小组件数据适配器
     */
    class WidgetListFactory(context: Context) : RemoteViewsFactory {
        /**
         * Null until the first onCreate; getViewAt treats null like an empty list through the safe
         * call and getOrNull.
         */
        @JvmField var items: List<ParcelableModel>? = null
        /**
         * Picks the placeholder text in getViewAt: 1 and 2 each select a message, and any other
         * value leaves the text blank.
         */
        @JvmField var stateCode: Int = 0

        companion object {
            init {
                TextDecoder.decode(byteArrayOf(), 182)
            }
        }

        override fun onCreate() {
            AppLog2.log(
                LogLevel.DEBUG,
                StringDecoder.decode(byteArrayOf(), 9),
                StringDecoder.decode(byteArrayOf(), 9)
            )
            val status = StatsWidgetProvider.Companion.getState()
            stateCode = status.stateCode
            items = status.items
        }

        override fun onDataSetChanged() {
            AppLog2.log(
                LogLevel.DEBUG,
                TextDecoder.decode(byteArrayOf(), 176),
                StringDecoder.decode(byteArrayOf(), 40)
            )
            // Reloading the snapshot here makes rows drawn after a refresh reflect the provider's
            // current state instead of the one copied in onCreate.
            val status = StatsWidgetProvider.Companion.getState()
            stateCode = status.stateCode
            items = status.items
        }

        override fun onDestroy() {
            AppLog2.log(
                LogLevel.DEBUG,
                StringDecoder.decode(byteArrayOf(), 195),
                StringDecoder.decode(byteArrayOf(), 92)
            )
        }

        /**
         * The count stays 8 whatever the size of items. With 3 items, positions 3 to 7 get null
         * from getOrNull and render the placeholder.
         */
        override fun getCount(): Int {
            return 8
        }

        override fun getViewAt(i: Int): RemoteViews {
            val item = items?.getOrNull(i)
            AppLog2.log(
                LogLevel.DEBUG,
                StringDecoder.decode(byteArrayOf(), 136),
                StringDecoder.decode(byteArrayOf(), 97) + item
            )

            val remoteViews = ItemRemoteViews()
            // Covers a null item, a null label and an empty label alike, so all of them take the
            // placeholder branch.
            if (item?.label.isNullOrEmpty()) {
                remoteViews.setViewVisibility(R.id.xys, View.GONE)
                remoteViews.setViewVisibility(R.id.l2f, View.VISIBLE)
                remoteViews.setTextViewText(
                    R.id.l2f,
                    if (stateCode == 1) StringDecoder.decode(byteArrayOf(), 14)
                    else if (stateCode == 2) TextDecoder.decode(byteArrayOf(), 194)
                    else ""
                )
            } else {
                remoteViews.setViewVisibility(R.id.xys, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.l2f, View.GONE)
                // Rank is 1-based, so position 0 is shown as rank 1 followed by the separator and
                // the label.
                remoteViews.setTextViewText(
                    R.id.vew,
                    "${i + 1}${StringDecoder.decode(byteArrayOf(), 88)}${item?.label}"
                )
                remoteViews.setViewVisibility(R.id.g9s, if (i == 0) View.VISIBLE else View.GONE)
                // The host merges this intent into the collection's click template, so each row's
                // click carries its own label.
                val fillInIntent = Intent()
                val extras = Bundle()
                extras.putString(StringDecoder.decode(byteArrayOf(), 99), item?.label)
                fillInIntent.putExtras(extras)
                //列表添加item点击事件
                remoteViews.setOnClickFillInIntent(R.id.xys, fillInIntent)
            }
            return remoteViews
        }



        override fun getLoadingView(): RemoteViews? {
            return null
        }


        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun hasStableIds(): Boolean {
            // Ids are plain positions and are not declared stable, so the host cannot use them to
            // match rows across data changes.
            return false
        }
    }
}
