/*
 * Runs startup work on the application's first foreground event. When isUpdateAllowed() returns
 * true, it writes one log entry and returns. Otherwise it launches StartupDelayTask on a
 * GlobalScope coroutine. The other lifecycle callbacks do nothing, and getPriority reports 0.
 */
package com.app.startup

import android.app.Application
import android.content.Context
import app.cache.reader.PriorityProvider
import app.config3.ConfigInitializer
import app.config3.StartupDelayTask
import app.config3.isUpdateAllowed
import app.device.ContextModule
import app.logging.Logger
import com.owh.r.StringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppStartupInitializer : PriorityProvider, ContextModule {
    override fun onAppForeground(app: Application, isFirstForeground: Boolean) {
        // Later foreground events skip the whole block, so this branch runs only on the call
        // flagged as the first.
        if (isFirstForeground) {
            val initializer = ConfigInitializer.instance
            if (isUpdateAllowed()) {
                Logger.instance.log(
                    StringDecoder.decode(byteArrayOf(), 70),
                    StringDecoder.decode(byteArrayOf(), 5)
                )
                return
            }

            // GlobalScope ties the coroutine to no lifecycle, so the task keeps running after this
            // callback returns.
            GlobalScope.launch {
                StartupDelayTask()
            }
        }
    }

    override fun getPriority(): Int = 0
    override fun onAppCreate(app: Application) {}
    override fun onAppCreateWithContext(app: Application, baseContext: Context, isMainProcess: Boolean) {}
    override fun onAppStart(application: Application) {}

    override fun onTrimMemory(application: Application, level: Int) {}
}
