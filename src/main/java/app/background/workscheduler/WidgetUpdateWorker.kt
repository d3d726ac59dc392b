/*
 * A WorkManager worker that refreshes two groups of home-screen widgets and keeps rescheduling
 * itself to the next minute boundary. startWork logs a message, then wraps update in
 * CallbackToFutureAdapter. update asks AppWidgetManager for the ids bound to ClockWidgetProvider
 * and to ExampleWidgetProvider. It rebuilds each widget with ClockWidget's large or small layout
 * and records a count per group. From the two counts it sets retry or success on the completer. On
 * success it calls ClockWidget.scheduleUpdate so the next run lands at the start of the next
 * minute.
 */
package app.background.workscheduler

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.background.tasks.ClockWidget
import app.logging.Logger
import com.owh.r.StringDecoder as StringCipher
import app.binding.mapper2.AppGlobals
import com.owh.r.StringDecoder
import com.sdn.widget.ExampleWidgetProvider
import com.widget.ClockWidgetProvider
import java.util.Calendar
import com.google.common.util.concurrent.ListenableFuture

class WidgetUpdateWorker(context: Context, workerParams: WorkerParameters) :
    ListenableWorker(context, workerParams) {
    companion object {
        const val DEFAULT_ID = 0

        init {
            StringDecoder.decode(byteArrayOf(), 147)
        }
    }

    fun update(context: Context, completer: CallbackToFutureAdapter.Completer<Result>): Boolean {
        // A count of -1 means that group failed while updating. A count of 0 means it had no
        // widgets, and a positive count is how many widgets were refreshed.
        var clockWidgetCount = -1
        var exampleWidgetCount = -1

        val clockWidgetManager = AppWidgetManager.getInstance(context)
        
        // If the id lookup throws, the group is treated as having no widgets, so its count becomes
        // 0 rather than -1.
        val clockWidgetIds = try {
            clockWidgetManager.getAppWidgetIds(ComponentName(context, ClockWidgetProvider::class.java))
        } catch (e: Exception) {
            intArrayOf()
        }
        
        if (clockWidgetIds.isNotEmpty()) {
            val provider = ClockWidget()
            // If any widget throws, the count stays at -1, even when earlier ids in the loop were
            // already updated.
            try {
                for (widgetId in clockWidgetIds) {
                    val v = provider.buildLargeWidget(context)
                    clockWidgetManager.updateAppWidget(widgetId, v)
                }
                Logger.getOrCreateLogger(StringCipher.decode(byteArrayOf(), 89))
                    .log(StringCipher.decode(byteArrayOf(), 239) + clockWidgetIds.size
                            + StringDecoder.decode(byteArrayOf(), 192))
                clockWidgetCount = clockWidgetIds.size
            } catch (e: Exception) {
            }
        } else {
            val logger = Logger.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 122))
            val message = StringDecoder.decode(byteArrayOf(), 241)
            logger.platformLogger.log("", message, null)
            clockWidgetCount = 0
        }
        
        val exampleWidgetManager = AppWidgetManager.getInstance(context)
        
        val exampleWidgetIds = try {
            exampleWidgetManager.getAppWidgetIds(ComponentName(context, ExampleWidgetProvider::class.java))
        } catch (e: Exception) {
            intArrayOf()
        }
        
        if (exampleWidgetIds.isNotEmpty()) {
            val provider = ClockWidget()
            try {
                for (widgetId in exampleWidgetIds) {
                    val v = provider.buildSmallWidget(context)
                    exampleWidgetManager.updateAppWidget(widgetId, v)
                }
                Logger.getOrCreateLogger(StringCipher.decode(byteArrayOf(), 22))
                    .log(StringDecoder.decode(byteArrayOf(), 160)
                            + exampleWidgetIds.size
                            + StringCipher.decode(byteArrayOf(), 252))
                exampleWidgetCount = exampleWidgetIds.size
            } catch (e: Exception) {
            }
        } else {
            val logger = Logger.getOrCreateLogger(StringCipher.decode(byteArrayOf(), 175))
            val message = StringDecoder.decode(byteArrayOf(), 122)
            logger.platformLogger.log("", message, null)
            exampleWidgetCount = 0
        }

        // Retry only when both groups threw during their updates. For example, a failed clock
        // group (-1) plus no example widgets (0) still gives success.
        if (clockWidgetCount < 0 && exampleWidgetCount < 0) {
            completer.set(Result.retry())
        } else {
            completer.set(Result.success())

            // Next update at the start of the next minute
            val currentSecond = Calendar.getInstance().get(Calendar.SECOND)
            // For example, at second 45 the delay is 15 seconds, and at second 0 it is a full 60.
            var delaySeconds = 60 - currentSecond
            if (delaySeconds <= 0) delaySeconds = 60

            // Rescheduling happens only on success. After a retry, the next run depends on
            // WorkManager's backoff instead.
            ClockWidget.scheduleUpdate(AppGlobals.component.getApplication(), delaySeconds.toLong())
        }

        // The returned value becomes the debug tag of the future built in startWork. The work
        // result reaches WorkManager only through completer.
        return false
    }

    override fun startWork(): ListenableFuture<Result> {
        val logger = Logger.getOrCreateLogger(StringCipher.decode(byteArrayOf(), 244))
            val message = StringDecoder.decode(byteArrayOf(), 148)
        logger.platformLogger.log("", message, null)

        // getFuture calls update right away on the thread running startWork. So the widgets are
        // rebuilt and the completer is set before the future is returned.
        return CallbackToFutureAdapter.getFuture { update(applicationContext, it) }

    }
}
