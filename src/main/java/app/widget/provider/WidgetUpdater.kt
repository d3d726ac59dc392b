package app.widget.provider

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import app.store2.AppContextHolder
import app.widget.views.DateWidgetViews
import com.widget.stats.StatsWidgetProvider

/**
 * Redraws every placed stats widget from [StatsWidgetProvider.getState].
 */
object WidgetUpdater {

    private fun widgetIds(manager: AppWidgetManager): IntArray {
        val context = AppContextHolder.application
        return manager.getAppWidgetIds(ComponentName(context, StatsWidgetProvider::class.java))
    }

    // Whole views: date and refresh state.
    fun update() {
        val manager = AppWidgetManager.getInstance(AppContextHolder.application)
        for (id in widgetIds(manager)) {
            manager.updateAppWidget(id, DateWidgetViews().apply { update() })
        }
    }

    // Only the data part, after the items changed.
    fun notifyDataChanged() {
        val manager = AppWidgetManager.getInstance(AppContextHolder.application)
        for (id in widgetIds(manager)) {
            manager.partiallyUpdateAppWidget(id, DateWidgetViews().apply { showState() })
        }
    }
}
