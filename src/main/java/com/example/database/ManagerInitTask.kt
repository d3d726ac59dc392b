/*
 * A startup task that installs a new ImageLoaderImpl as the delegate of the shared ImageLoader2
 * instance when onAppCreateWithContext runs, but only in the main process. Its priority comes from
 * TaskPriority.ImageLoader, and every other hook is empty.
 */
package com.example.database

import android.app.Application
import android.content.Context
import app.image.load.ImageLoaderImpl
import app.image.loader2.ImageLoader2
import app.cache.reader.PriorityProvider
import app.core.startup.task.api.TaskPriority

class ManagerInitTask : PriorityProvider {
    override fun getPriority(): Int = TaskPriority.ImageLoader.VALUE

    override fun onAppCreateWithContext(application: Application, context: Context, isMainProcess: Boolean) {
        // Non-main processes return without touching ImageLoader2, leaving its delegate as it was.
        if (!isMainProcess) {
            return
        }
        ImageLoader2.Companion.getInstance().delegate = ImageLoaderImpl()
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun onAppForeground(application: Application, isMainProcess: Boolean) {
    }
}
