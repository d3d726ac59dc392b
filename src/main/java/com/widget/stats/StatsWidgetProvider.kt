/*
 * Home-screen widget provider that keeps one process-wide refresh status in an atomic reference
 * and drives two background workers. Placing the first widget schedules DataRefreshWorker after 5
 * seconds and MinuteWorker at once, and removing the last one cancels both. One custom broadcast
 * action marks the status pending and redraws only when there are no cached items, then always
 * enqueues an immediate data refresh. onUpdate builds fresh views for each widget id; the
 * remaining callbacks only log.
 */
package com.widget.stats

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.core.platform.logging.config.channels.LogChannel
import app.core.platform.logging.output.lineSeparator
import app.work.jobs.TaskWorker
import app.ad.cpu.model.RefreshStatus
import app.widget.provider.WidgetUpdater
import app.widget.views.DateWidgetViews
import app.sync.refresh.DataRefreshWorker
import app.sync.refresh.MinuteWorker
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class StatsWidgetProvider : AppWidgetProvider() {

    companion object {
        /**
         * Exposed as a static field for Java callers and seeded with a default status, so getState
         * usually returns it without allocating.
         */
        @JvmField
        val stateRef = AtomicReference<RefreshStatus>(RefreshStatus())

        init {
            StringDecoder.decode(byteArrayOf(), 9)
            TextDecoder.decode(byteArrayOf(), 62)
            StringDecoder.decode(byteArrayOf(), 22)
        }

        fun setLabel(value: String?) {
            // A null value is stored as an empty string, so this setter never leaves the label
            // null.
            getState().label = value ?: ""
        }

        fun getState(): RefreshStatus {
            // A null reference is replaced with a new default status; the get and set are separate
            // steps, so two racing callers could each create one and the last set wins.
            return stateRef.get() ?: RefreshStatus().also { stateRef.set(it) }
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        LogChannel.WIDGET.lineSeparator(
            tag = TextDecoder.decode(byteArrayOf(), 52),
            message = StringDecoder.decode(byteArrayOf(), 2)
        )
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        LogChannel.WIDGET.lineSeparator(
            tag = StringDecoder.decode(byteArrayOf(), 18),
            message = StringDecoder.decode(byteArrayOf(), 214)
        )
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        LogChannel.WIDGET.lineSeparator(
            tag = TextDecoder.decode(byteArrayOf(), 214),
            message = StringDecoder.decode(byteArrayOf(), 239)
        )
        // 取消周期任务
        TaskWorker.cancel(DataRefreshWorker::class.java)
        // Both workers are stopped once no widget instance remains, so no refresh keeps running
        // for nothing.
        TaskWorker.cancel(MinuteWorker::class.java)
    }

    override fun onEnabled(context: Context?) {
        // Runs when the first instance is placed; the two delays are 5000 ms and 0 ms.
        super.onEnabled(context)
        LogChannel.WIDGET.lineSeparator(
            tag = StringDecoder.decode(byteArrayOf(), 66),
            message = StringDecoder.decode(byteArrayOf(), 217)
        )
        // 延迟5秒启动周期任务
        TaskWorker.enqueue(DataRefreshWorker::class.java, TimeUnit.SECONDS.toMillis(5))
        // 立即启动刷新任务
        TaskWorker.enqueue(MinuteWorker::class.java, TimeUnit.SECONDS.toMillis(0))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The base class dispatches the standard widget broadcasts to onUpdate, onEnabled and the
        // other callbacks before the custom handling below.
        super.onReceive(context, intent)
        if (context == null || intent == null) return
        // Broadcasts without an action are ignored.
        val action = intent.action ?: return

        LogChannel.WIDGET.lineSeparator(
            tag = TextDecoder.decode(byteArrayOf(), 194),
            message = StringDecoder.decode(byteArrayOf(), 121) + action
        )

        when (action) {
            TextDecoder.decode(byteArrayOf(), 101) -> {
                // 无缓存时才立即展示加载中占位
                val cache = Companion.getState()
                // isNullOrEmpty covers both a null and an empty list; when items already exist the
                // widget keeps showing them while the refresh runs.
                if (cache.items.isNullOrEmpty()) {
                    Companion.getState().pending = 1
                    WidgetUpdater.update()
                    WidgetUpdater.notifyDataChanged()
                }
                // 立即拉取新数据
                TaskWorker.enqueue(DataRefreshWorker::class.java, TimeUnit.SECONDS.toMillis(0))
            }
        }
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        LogChannel.WIDGET.lineSeparator(
            tag = TextDecoder.decode(byteArrayOf(), 157),
            message = TextDecoder.decode(byteArrayOf(), 56)
        )
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogChannel.WIDGET.lineSeparator(
            tag = StringDecoder.decode(byteArrayOf(), 246),
            message = TextDecoder.decode(byteArrayOf(), 173)
        )
        // The null checks come after the log, so the call is logged even when it returns without
        // drawing.
        if (context == null || appWidgetManager == null || appWidgetIds == null) return
        for (id in appWidgetIds) {
            // Each id gets its own DateWidgetViews, filled by update() before being pushed to that
            // widget.
            DateWidgetViews().apply { update() }.also { views -> appWidgetManager.updateAppWidget(id, views) }
        }
    }

}
