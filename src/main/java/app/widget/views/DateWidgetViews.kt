package app.widget.views

import android.client.app.R
import android.widget.RemoteViews
import app.store2.AppContextHolder
import com.widget.stats.StatsWidgetProvider
import java.text.DateFormat
import java.util.Date

/**
 * The stats widget's views: today's date and what the last refresh brought ([StatsWidgetProvider.getState]).
 */
class DateWidgetViews : RemoteViews(AppContextHolder.application.packageName, R.layout.widget_stats) {

    fun update() {
        setTextViewText(R.id.stats_date, DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date()))
        showState()
    }

    // The refresh result: the first item's label, else the set label; the count of items.
    fun showState() {
        val state = StatsWidgetProvider.getState()
        val items = state.items
        val text = when {
            !items.isNullOrEmpty() -> state.firstLabel.ifEmpty { state.label }
            state.pending == 1 -> AppContextHolder.application.getString(R.string.stats_widget_loading)
            else -> state.label
        }
        setTextViewText(R.id.stats_label, text)
        setTextViewText(R.id.stats_count, (items?.size ?: 0).toString())
    }
}
