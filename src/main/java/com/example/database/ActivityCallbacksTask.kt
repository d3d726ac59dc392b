/*
 * A startup task that registers an ActivityLifecycleTracker on the application when
 * onAppForeground runs, but only in the main process. Its other lifecycle hooks do nothing, and
 * its priority is fixed at one below Int.MAX_VALUE.
 */
package com.example.database

import android.app.Application
import android.content.Context
import app.cache.reader.PriorityProvider
import app.config.ActivityLifecycleTracker

class ActivityCallbacksTask : PriorityProvider {
    override fun getPriority(): Int = Int.MAX_VALUE - 1

    override fun onAppForeground(application: Application, isMainProcess: Boolean) {
        // Other processes return early, so they never get a tracker.
        if (!isMainProcess) {
            return
        }
        application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
    }

    override fun onAppCreateWithContext(application: Application, context: Context, isMainProcess: Boolean) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }
}
