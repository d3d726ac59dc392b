package com.widget.stats

import android.appwidget.AppWidgetManager
import android.client.app.R
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.sync.refresh.DataRefreshWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.DateFormat
import java.util.Date

/**
 * The stats widget: the update broadcast draws today's date and the last refresh; the refresh that the
 * widget schedules (DataRefreshWorker) records what the news source gave.
 */
@RunWith(RobolectricTestRunner::class)
class StatsWidgetProviderTest {

    private val context = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(context)

    private fun placeWidget(): Int {
        val id = 7
        shadowOf(manager).bindAppWidgetId(id, ComponentName(context, StatsWidgetProvider::class.java))
        return id
    }

    private fun text(id: Int, viewId: Int): String =
        shadowOf(manager).getViewFor(id).findViewById<TextView>(viewId)!!.text.toString()

    @Test
    fun updateBroadcastDrawsDateAndLabel() {
        val id = placeWidget()
        StatsWidgetProvider.getState().items = null
        StatsWidgetProvider.setLabel("Weekly stats")

        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .setPackage(context.packageName)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date()), text(id, R.id.stats_date))
        assertEquals("Weekly stats", text(id, R.id.stats_label))
        assertEquals("0", text(id, R.id.stats_count))
    }

    @Test
    fun refreshWithoutContentAppIdRecordsNoItems() {
        val id = placeWidget()
        StatsWidgetProvider.getState().statusCode = 0
        // The refresh policy, run the way TaskWorker runs it (checkSuspended off the main thread).
        val job = GlobalScope.launch(Dispatchers.Default) { DataRefreshWorker().checkSuspended() }
        repeat(200) {
            if (job.isCompleted) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // No content app id is configured: the source answers with an error and no items.
        assertEquals(true, job.isCompleted)
        assertEquals(2, StatsWidgetProvider.getState().statusCode)
        assertEquals(null, StatsWidgetProvider.getState().items)
        assertEquals("0", text(id, R.id.stats_count))
    }
}
