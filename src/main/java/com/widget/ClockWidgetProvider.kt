package com.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import app.background.tasks.ClockWidget

/**
 * The large clock-and-forecast widget. Its views are built by [app.background.workscheduler.WidgetUpdateWorker],
 * which an update of the widget enqueues.
 */
class ClockWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        ClockWidget.scheduleUpdate(context, 0L)
    }
}
