/*
 * A started service that dispatches on the intent's action. Three known actions each launch one
 * task in a GlobalScope coroutine on the default dispatcher. Any other action, including a null
 * intent, launches ForegroundNotifier with the intent's extras. The companion's startService picks
 * startForegroundService on API 26 and later and plain startService below. The coroutines are not
 * tied to the service's lifecycle, and onStartCommand returns super's result on every path without
 * waiting for them.
 */
package com.belravan.service

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import app.background.tasks.ForegroundNotifier
import app.background.tasks.MainThreadInitTask
import app.background.tasks.OngoingNotificationService
import app.background.tasks.ThreeSecondDelayTask
import app.background.tasks.TwoSecondDelayTask
import app.logging.Logger
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BackgroundTaskService : Service() {

    @JvmField
    val notificationHelper: OngoingNotificationService = OngoingNotificationService()

    /**
     * Returning null refuses binding, so the service is only used through start requests.
     */
    override fun onBind(intent: Intent?): IBinder? {
        Logger.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 109))
            .verboseFormatArgs("",StringDecoder.decode(byteArrayOf(), 85))
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.getOrCreateLogger(TextDecoder.decode(byteArrayOf(), 98))
            .verboseFormatArgs(
                "",
                TextDecoder.decode(byteArrayOf(), 215)
            )

        // Both reads are null-safe: a null intent leaves extras and action null, which sends
        // control to the else branch with null extras.
        val extras = intent?.extras
        val action = intent?.action
        Logger.getOrCreateLogger(TextDecoder.decode(byteArrayOf(), 138))
            .verboseFormatArgs("", StringDecoder.decode(byteArrayOf(), 174) + action)

        if (extras != null) {
            // getInt returns 0 when the key is missing, so 0 counts as "no id" and is not logged.
            val notificationId = extras.getInt(TextDecoder.decode(byteArrayOf(), 102))
            if (notificationId != 0) {
                Logger.logDebug(TextDecoder.decode(byteArrayOf(), 171) + notificationId + "]")
            }
        }

        // Each matching branch returns at once; the else branch falls through to the final return,
        // which gives the same value.
        when (action) {
            TextDecoder.decode(byteArrayOf(), 19) -> {
                // GlobalScope coroutines keep running after onStartCommand returns and even after
                // the service stops.
                GlobalScope.launch(Dispatchers.Default) {
                    ThreeSecondDelayTask(this@BackgroundTaskService)
                }
                return super.onStartCommand(intent, flags, startId)
            }
            TextDecoder.decode(byteArrayOf(), 165) -> {
                GlobalScope.launch(Dispatchers.Default) {
                    TwoSecondDelayTask(this@BackgroundTaskService)
                }
                return super.onStartCommand(intent, flags, startId)
            }
            TextDecoder.decode(byteArrayOf(), 77) -> {
                GlobalScope.launch(Dispatchers.Default) {
                    MainThreadInitTask(this@BackgroundTaskService,this@BackgroundTaskService)
                }
                return super.onStartCommand(intent, flags, startId)
            }
            else -> {
                // GlobalScope.launch without a dispatcher runs on Dispatchers.Default, like the
                // other branches.
                GlobalScope.launch {
                    ForegroundNotifier(this@BackgroundTaskService, extras)
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun startForegroundService(intent: Intent?): ComponentName? {
        return super.startForegroundService(intent)
    }

    companion object {
        init {
            // Decoded when the class loads; the results are not used
            TextDecoder.decode(byteArrayOf(), 169)
            TextDecoder.decode(byteArrayOf(), 190)
            StringDecoder.decode(byteArrayOf(), 210)
            TextDecoder.decode(byteArrayOf(), 138)
            StringDecoder.decode(byteArrayOf(), 219)
        }

        @JvmStatic
        fun startService(context: Context) {
            val startServiceIntent = Intent(context, BackgroundTaskService::class.java)
            try {
                // From API 26 (O) on, starting a service from the background is restricted, so the
                // foreground variant is used there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(startServiceIntent)
                } else {
                    context.startService(startServiceIntent)
                }
            } catch (e: Exception) {
                // Start failures, such as a disallowed background start, are logged and not
                // rethrown to the caller.
                Logger.logFormatted(e, StringDecoder.decode(byteArrayOf(), 219))
            }
        }
    }

}
