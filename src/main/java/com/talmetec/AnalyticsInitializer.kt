/*
 * Sets up asynchronous, zlib-compressed xlog file logging during startup at the analytics
 * priority, then routes the app's log tree through a printer. Only the main process opens the
 * appender. The log directory sits under the external cache directory, or under the internal one
 * when that is null. onAppCreate writes a separator line and then closes the appender opened here.
 */
package com.talmetec

import android.app.Application
import android.content.Context
import app.core.startup.context.AppContextHolder
import app.binding4.AppContextHolder.NameProvider
import app.binding4.ActivityTracker
import app.logging2.AppLogger2
import app.logging2.LogTree
import app.media.model2.SingleEventObserver
import app.core.common.startup.priority.PriorityLevel
import app.cache.reader.PriorityProvider
import app.log2.FlushObserver
import app.log2.LogPrinter
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog
import java.io.File

class AnalyticsInitializer : PriorityProvider {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 249)
        }
    }

    override fun getPriority(): Int = PriorityLevel.Level.ANALYTICS

    override fun onAppCreateWithContext(application: Application, context: Context, isMainProcess: Boolean) {
        if (!isMainProcess) return
        val printer = LogPrinter()
        val logConfig = Xlog.XLogConfig()
        val appContext = AppContextHolder.instance.getContext()
        val baseLogDir = appContext.externalCacheDir ?: appContext.cacheDir
        val logDir = File(baseLogDir, StringCipher.decode(byteArrayOf(), 157))
        // The log tree tag becomes the log file name prefix.
        val appName = LogTree.instance.tag

        logConfig.mode = Xlog.AppednerModeAsync  // 异步模式
        logConfig.logdir = logDir.absolutePath
        logConfig.nameprefix = appName
        logConfig.compressmode = Xlog.ZLIB_MODE
        logConfig.compresslevel = 0
        logConfig.cachedir = ""
        logConfig.cachedays = 0
        logConfig.level = 0

        val xlog = Xlog()

        // 10080 minutes × 60 gives 604800 seconds, the maximum age passed to xlog.
        xlog.setMaxAliveTime(0L, 10080 * 60L)  // 7 tage ablauf logs

        Log.setLogImp(xlog)
        // Console output is on only when the log tree reports itself initialized.
        Log.setConsoleLogOpen(LogTree.instance.initialized)

        // Log forwards this to the implementation set above, so setLogImp must run first.
        Log.appenderOpen(
            logConfig.level, logConfig.mode,
            logConfig.cachedir, logConfig.logdir,
            logConfig.nameprefix, logConfig.cachedays
        )

        // observeForever has no lifecycle owner, so this observer stays registered and foreground
        // changes keep reaching the flush observer.
        ActivityTracker.instance.foregroundState.observeForever(SingleEventObserver(FlushObserver.instance))

        // The printer becomes the delegate only after the appender is open.
        LogTree.instance.delegate = printer
    }

    override fun onAppCreate(application: Application) {
        AppLogger2.lineSeparator(
            NameProvider.DEFAULT,
            StringCipher.decode(byteArrayOf(), 102),
            StringDecoder.decode(byteArrayOf(), 65)
        )
        // Runs after the separator line is written, so that line is logged before the appender
        // closes.
        Log.appenderClose()
    }

    /**
     * The remaining lifecycle hooks do nothing.
     */
    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onAppStart(application: Application) {
    }

    override fun onAppForeground(application: Application, isForeground: Boolean) {
    }
}
