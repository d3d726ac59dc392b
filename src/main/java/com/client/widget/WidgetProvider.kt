/*
 * For each widget id, builds fresh RemoteViews and attaches a tap PendingIntent that opens
 * RouteActivity with one string extra. It then lets ConfigLoader fill the views through
 * CountTextUpdater and pushes them to that id.
 */
package com.client.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.client.app.R
import android.widget.RemoteViews
import app.network.ConfigLoader
import app.widget.CountTextUpdater
import com.example.util.RouteActivity
import com.owh.r.StringDecoder

/**
 * Home-screen widget; a tap opens [RouteActivity].
 */
class WidgetProvider : AppWidgetProvider() {
    @JvmField
    val cacheLazy = lazy { ConfigLoader }
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, ids: IntArray) {
        ids.forEach {
            val views = RemoteViews(context.packageName, R.layout.widget_main)
            val intent = Intent(context, RouteActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 123), StringDecoder.decode(byteArrayOf(), 234))
            // Every id uses request code 518 and an equal intent, so all widgets share one
            // PendingIntent, and FLAG_UPDATE_CURRENT refreshes its extras.
            views.setOnClickPendingIntent(R.id.widget_root, PendingIntent.getActivity(context, 518, intent, PendingIntent.FLAG_UPDATE_CURRENT))
            cacheLazy.value.withConfig(CountTextUpdater(views))
            appWidgetManager.updateAppWidget(it, views)
        }
    }
}
